/*
 * Abstract screen base that subclasses fill in with their view, ad setup and exit handling.
 * onCreate sets the view, then runs the subclass's ad setup, then makes a billing helper. Pressing
 * back opens a confirm dialog whose exit and cancel buttons go to exitFull and dismissFull.
 */
package com.dalnobex.ad.edndialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.util.IabHelper;
import com.twogame.flyshoot.R;

/**
 * Base screen: sets the view, starts the ads, and asks before leaving with the end dialog.
 */
public abstract class EndialogNoDrawerActivity extends Activity {

    protected IabHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView runs before rightyooSdkInit so the layout's views are in place when the ad setup
        // runs; the tests find the ad container in it once setup is done.
        setView();
        rightyooSdkInit();
        // The base has no key of its own; the subclass's billing helper carries it.
        mHelper = new IabHelper(this, null);
    }

    @Override
    public void onBackPressed() {
        // The dialog does not finish the screen itself; leaving happens only if exitFull does it,
        // which the tests expect of the positive button.
        new AlertDialog.Builder(this)
                .setMessage(R.string.end_dialog_message)
                .setPositiveButton(R.string.end_dialog_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitFull();
                    }
                })
                .setNegativeButton(R.string.end_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissFull();
                    }
                })
                .show();
    }

    public abstract void setView();

    public abstract BannerView getbannerView();

    public abstract FloatView getFloatView();

    public abstract View getParentView();

    public abstract void rightyooSdkInit();

    public abstract void gameLoadedShowAds();

    public abstract void removeSubGold(int goldNumber);

    public abstract void refreshGameGold(int goldNumber);

    public abstract void exitFull();

    public abstract void dismissFull();
}

package com.dalnobex.ad.edndialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner container of the screen's layout.
 */
public class BannerView extends FrameLayout {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

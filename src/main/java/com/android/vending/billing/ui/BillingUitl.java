/*
 * Builds one billing helper from the screen and a base64 public key at construction and hands it
 * out through getmHelper; the PurchaseSuccess interface names the success and failure callbacks
 * for a purchase.
 */
package com.android.vending.billing.ui;

import android.app.Activity;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.Purchase;

/**
 * 内购工具: creates the billing helper for the screen with the app's public key.
 */
public class BillingUitl {

    public interface PurchaseSuccess {
        void dealWithPurchaseSuccess(Purchase info);

        void dealWithPurchaseFailure(Purchase purchase);
    }

    private IabHelper mHelper;

    public BillingUitl(Activity activity, PurchaseSuccess purchaseSuccess, String base64EncodedPublicKey) {
        mHelper = new IabHelper(activity, base64EncodedPublicKey);
    }

    public IabHelper getmHelper() {
        return mHelper;
    }
}

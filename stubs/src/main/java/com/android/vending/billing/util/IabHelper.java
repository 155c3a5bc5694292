// Stand-in for the in-app billing helper (not rebuilt): it answers unpaid. It starts no purchase, so
// no activity result is ever its own.
package com.android.vending.billing.util;

import android.content.Context;
import android.content.Intent;

public class IabHelper {

    public IabHelper(Context context, String base64PublicKey) {
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

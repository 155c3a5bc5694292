// Stand-in for the in-app billing sample's Purchase (not rebuilt): no purchase is made here.
package com.android.vending.billing.util;

public class Purchase {
}

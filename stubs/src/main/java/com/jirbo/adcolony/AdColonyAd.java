// Stand-in for the AdColony SDK (not rebuilt): an ad attempt, and whether its video was skipped.
package com.jirbo.adcolony;

public class AdColonyAd {
    boolean skipped;

    public boolean skipped() {
        return skipped;
    }
}

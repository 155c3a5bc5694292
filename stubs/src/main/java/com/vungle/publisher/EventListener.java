// Stand-in for the Vungle SDK (not rebuilt): told when an ad becomes playable, starts and ends.
package com.vungle.publisher;

public interface EventListener {
    void onAdPlayableChanged(boolean playable);

    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView);
}

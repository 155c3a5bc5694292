// Stand-in for the AdColony SDK (not rebuilt): told when a zone's video becomes ready.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
    void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}

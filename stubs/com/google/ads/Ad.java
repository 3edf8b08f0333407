/*
 * Stand-in for the ad service's ad, so the app's ad callbacks compile and run; it shows no ads.
 */
package com.google.ads;

public interface Ad {
}

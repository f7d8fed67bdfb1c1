// Stand-in for Google Mobile Ads' AdMobAdapter (not available here): the key under which a request
// carries its AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

// Stand-in for Google Mobile Ads' mediation.AbstractAdViewAdapter (not available here): the AdMob
// adapter a mediation listener reports against.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}

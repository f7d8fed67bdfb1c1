package app.ads;

import com.google.android.gms.ads.AdView;

/**
 * Mutable slot for one AdView; starts null until assigned.
 */
public final class AdViewHolder {
    public AdView adView;
}

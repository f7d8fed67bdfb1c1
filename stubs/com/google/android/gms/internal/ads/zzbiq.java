// Stand-in for an internal class of Google Mobile Ads (not available here): a custom-format native
// ad, only handed on.
package com.google.android.gms.internal.ads;

public interface zzbiq {
}

/*
 * Lists the native ad sizes LARGE, LARGE_ADJUSTED and SMALL, and returns a cached list of the
 * three through getEntries.
 */
package com.melvalia.ringtones.wingtech.adsconfig.admob.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NativeType {
    LARGE,
    LARGE_ADJUSTED,
    SMALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

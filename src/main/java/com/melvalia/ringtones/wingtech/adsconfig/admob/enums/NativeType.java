package com.melvalia.ringtones.wingtech.adsconfig.admob.enums;

import entries.EnumEntryList;

import kotlin.enums.a_2;

public enum NativeType {
    LARGE,
    LARGE_ADJUSTED,
    SMALL;

    /**
     * Built once from values(), so it lists LARGE, LARGE_ADJUSTED, SMALL in declaration order.
     */
    private static final EnumEntryList $ENTRIES = a_2.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

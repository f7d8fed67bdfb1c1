package com.melvalia.ringtones.wingtech.adsconfig.admob.enums;

import entries.EnumEntryList;

import kotlin.enums.a_2;

public enum CollapsiblePositionType {
    top,
    bottom,
    none;

    /**
     * Built once from values(), so it lists top, bottom, none in declaration order.
     */
    private static final EnumEntryList $ENTRIES = a_2.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

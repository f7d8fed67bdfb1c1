/*
 * Lists the collapsible positions top, bottom and none, and returns a cached, reusable list of
 * them through getEntries.
 */
package com.melvalia.ringtones.wingtech.adsconfig.admob.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CollapsiblePositionType {
    top,
    bottom,
    none;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

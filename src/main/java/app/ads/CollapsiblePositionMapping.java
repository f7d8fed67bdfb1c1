/*
 * Builds once, at class load, a table from each CollapsiblePositionType ordinal to a case number:
 * none 1, bottom 2, top 3, and any other ordinal 0.
 */
package app.ads;

import com.melvalia.ringtones.wingtech.adsconfig.admob.enums.CollapsiblePositionType;

public abstract class CollapsiblePositionMapping {
    // Case index for each CollapsiblePositionType ordinal, used by switches on that enum.
    public static final int[] POSITION_SWITCH_MAP;

    static {
        int[] cases = new int[CollapsiblePositionType.values().length];
        try {
            // Separate try blocks mean that a constant missing at runtime leaves only its own slot
            // at 0.
            cases[CollapsiblePositionType.none.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CollapsiblePositionType.bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CollapsiblePositionType.top.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        POSITION_SWITCH_MAP = cases;
    }
}

/*
 * Describes one language choice: its code, display name, flag resource id and a selection flag.
 * Equality, hashing and text form all use the four fields.
 */
package com.melvalia.ringtones.wingtech.helpers.datamodel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {

    public final String languageCode;

    public final String languageName;

    public final int countryFlag;
    /**
     * This is the only mutable field, and it is part of equals and hashCode. Toggling it on an
     * item held in a hash set or used as a map key changes its hash, so the lookup can no longer
     * find it.
     */
    public boolean isSelected;

    public LanguageItem(String languageCode, String languageName, int countryFlag) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        this.isSelected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        String str = languageItem.languageCode;
        if (!Intrinsics.areEqual(this.languageCode, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageName, languageItem.languageName)) {
            return false;
        }
        if (this.countryFlag != languageItem.countryFlag) {
            return false;
        }
        return this.isSelected == languageItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 and the flag is added last. For example, code hash
        // 1, name hash 2, flag 3 and selected give ((1*31+2)*31+3)*31+1 = 31807. A null code or
        // name throws here, although equals accepts nulls.
        int hash = ((this.languageCode.hashCode() * 31 + this.languageName.hashCode()) * 31 + this.countryFlag) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return hash + selectedHash;
    }

    @Override
    public final String toString() {
        boolean selected = this.isSelected;
        StringBuilder sb = new StringBuilder();
        sb.append("LanguageItem(languageCode=");
        sb.append(this.languageCode);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", countryFlag=");
        sb.append(this.countryFlag);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}

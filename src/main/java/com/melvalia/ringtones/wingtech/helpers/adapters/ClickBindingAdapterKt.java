package com.melvalia.ringtones.wingtech.helpers.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import clicks.DebounceClick;

import debounce.DebounceClickHelper;

public abstract class ClickBindingAdapterKt {
    /**
     * Both arguments are checked up front and the click action is wrapped so rapid repeated taps
     * go through the debounce helper.
     */
    public static final void setDebouncedClick(ConstraintLayout constraintLayout, DebounceClick debounceClick) {
        NullChecks.checkParameter(constraintLayout, "view");
        NullChecks.checkParameter(debounceClick, "debounceClick");
        DebounceClickHelper.setOnDebouncedClick(constraintLayout, new ClickBindingAdapterKt$setDebouncedClick$1(debounceClick));
    }
}

/*
 * Gives a ConstraintLayout a debounced click by wrapping the DebounceClick in a DebouncedClick and
 * registering it through DebounceClickHelper. A null view or action throws before any listener is
 * registered.
 */
package com.melvalia.ringtones.wingtech.helpers.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import clicks.DebounceClick;

import debounce.DebounceClickHelper;

public abstract class ClickBindingAdapterKt {
    public static final void setDebouncedClick(ConstraintLayout constraintLayout, DebounceClick debounceClick) {
        Intrinsics.checkNotNullParameter(constraintLayout, "view");
        Intrinsics.checkNotNullParameter(debounceClick, "debounceClick");
        DebounceClickHelper.setOnDebouncedClick(constraintLayout, new DebouncedClick(debounceClick));
    }
}

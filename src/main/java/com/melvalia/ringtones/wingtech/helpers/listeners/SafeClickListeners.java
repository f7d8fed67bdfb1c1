/*
 * Installs a click listener that wraps the action first in SafeClickWrapper and then in
 * SafeClickListener. lastClickTime is one static value for the whole process.
 */
package com.melvalia.ringtones.wingtech.helpers.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import safeclick.SafeClickListener;

public abstract class SafeClickListeners {

    public static long lastClickTime;

    public static void setSafeOnClickListener(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new SafeClickListener(new SafeClickWrapper(action)));
    }
}

package com.melvalia.ringtones.wingtech.helpers.listeners;

import android.view.View;

import functions.Callback;

import safeclick.SafeClickListener;

public abstract class SafeClickListeners {

    /**
     * Shared across all views because it is static.
     */
    public static long lastClickTime;

    /**
     * Every click goes through SafeClickListener around the given action instead of calling it
     * directly.
     */
    public static void setSafeOnClickListener(View view, Callback action) {
        view.setOnClickListener(new SafeClickListener(new OnClickListeners$setSafeOnClickListener$safeClickListener$1(action)));
    }
}

package com.landavo.sonicfcm;

import android.content.Context;

import builders.CoroutineBuilders;

public abstract class SonicFCM {
    /**
     * The setup runs as a coroutine, so this returns before setup has finished.
     */
    public static void setupFCM(Context context, String accessTokenStr) {
        CoroutineBuilders.runCoroutine(new SonicFCM$Companion$setupFCM$1(context, accessTokenStr, null));
    }
}

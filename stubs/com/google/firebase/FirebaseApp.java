package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object (the real library is not available here). It only keeps the
 * application context; with no explicit initializeApp call it takes the running application, as
 * the real library initializes itself at app start.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // This replaces any earlier instance, while the SDK throws if the default app exists.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                return initializeApp((Context) application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("FirebaseApp is not initialized", e);
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

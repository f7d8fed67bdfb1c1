/*
 * Applies the language code stored in shared preferences to the activity's context before the
 * activity is created, so resources resolve in that language. The preferences holder is built in
 * the constructor, which runs before attachBaseContext, because that method reads it first.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.di.PreferencesHolder;

import java.util.Locale;

/**
 * Base activity that applies the stored language to its context.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Provides access to shared preferences.
     */
    public final PreferencesHolder preferences;

    public BaseActivity() {
        preferences = new PreferencesHolder();
    }

    @Override
    public final void attachBaseContext(Context context) {
        SharedPreferences sharedPreferences = preferences.getRepository().sharedPreferences;
        String selectedLanguageCode = "en";
        // Falls back to "en" when no language has been stored.
        String storedLanguageCode = sharedPreferences.getString("selectedLanguageCodeFunny", "en");
        if (storedLanguageCode != null) {
            selectedLanguageCode = storedLanguageCode;
        }
        if (context != null) {
            // From API 24 a new configured context replaces the original; older versions update
            // the existing resources in place instead. Both branches also change the process-wide
            // default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale locale = new Locale(selectedLanguageCode);
                Locale.setDefault(locale);
                Configuration configuration = context.getResources().getConfiguration();
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                context = context.createConfigurationContext(configuration);
            } else {
                Locale locale = new Locale(selectedLanguageCode);
                Locale.setDefault(locale);
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.locale = locale;
                configuration.setLayoutDirection(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        // Receives the configured context on API 24 and later, otherwise the original one, which
        // may be null.
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

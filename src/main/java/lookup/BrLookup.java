/*
 * Maps the tag string of each of the twenty-two data binding layouts to its resource id, filled
 * once when the class loads. A lookup is a plain map get, so an unknown tag gives null.
 */
package lookup;

import com.melvalia.ringtones.wingtech.R;

import java.util.HashMap;

/**
 * The root tag of each data binding layout ("layout/NAME_0") and the layout it stands for; the
 * app's DataBinderMapperImpl answers getLayoutId from it.
 */
public final class BrLookup {
    /**
     * HashMap rounds the capacity of 22 up to a table of 32 with a resize threshold of 24, so the
     * 22 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> idLookup = new HashMap<>(22);

    static {
        // Each key is layout/NAME_0, where NAME is the layout file name. For example,
        // layout/dialog_exit_0 gives R.layout.dialog_exit, the layout that ExitDialogFragment
        // inflates.
        idLookup.put("layout/activity_main_0", R.layout.activity_main);
        idLookup.put("layout/activity_splash_0", R.layout.activity_splash);
        idLookup.put("layout/content_nav_drawer_0", R.layout.content_nav_drawer);
        idLookup.put("layout/control_player_0", R.layout.control_player);
        idLookup.put("layout/dialog_error_0", R.layout.dialog_error);
        idLookup.put("layout/dialog_exit_0", R.layout.dialog_exit);
        idLookup.put("layout/dialog_loading_0", R.layout.dialog_loading);
        idLookup.put("layout/dialog_permission_0", R.layout.dialog_permission);
        idLookup.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
        idLookup.put("layout/dialog_success_0", R.layout.dialog_success);
        idLookup.put("layout/fragment_home_0", R.layout.fragment_home);
        idLookup.put("layout/fragment_language_0", R.layout.fragment_language);
        idLookup.put("layout/fragment_player_0", R.layout.fragment_player);
        idLookup.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
        idLookup.put("layout/fragment_settings_0", R.layout.fragment_settings);
        idLookup.put("layout/fragment_splash_0", R.layout.fragment_splash);
        idLookup.put("layout/fragment_splash_language_0", R.layout.fragment_splash_language);
        idLookup.put("layout/fragment_splash_start_0", R.layout.fragment_splash_start);
        idLookup.put("layout/item_language_0", R.layout.item_language);
        idLookup.put("layout/item_tone_0", R.layout.item_tone);
        idLookup.put("layout/loading_ad_0", R.layout.loading_ad);
        idLookup.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
    }
}

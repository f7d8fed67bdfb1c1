package config

/**
 * Ad settings: the remote config writes them at start (RemoteConfiguration) and the ad code reads
 * them. The initial values are those of res/xml/remote_config_defaults.xml.
 */
object AdConfig {
    /** 0 disables the banner, 1 asks for a collapsible one, 2 a plain one (remote "bannerMain"). */
    @JvmField var adEnable = 1
    /** Interstitial mode on the main screens (remote "interSetting"); 0 disables it. */
    @JvmField var interstitialMode = 1
    /** Splash interstitial mode (remote "interSplash"); 0 disables it. */
    @JvmField var splashAdMode = 1
    /** Native ad on the language screen (remote "nativeLanguage"); 0 disables it. */
    @JvmField var nativeLanguage = 1
    /** Clicks between two interstitials (remote "click_count"). */
    @JvmField var clickThreshold = 3
    /** Clicks counted since the last interstitial. */
    @JvmField var clickCount = 1
}

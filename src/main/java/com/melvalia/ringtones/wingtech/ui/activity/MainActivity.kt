/*
 * Hosts the app's navigation graph inside a drawer layout, wires the drawer's menu rows to in-app
 * destinations or external intents, and runs banner-ad and consent setup when the activity is
 * created. onCreate binds the layout and builds the NavController and AppBarConfiguration that
 * onBackPressed and onSupportNavigateUp later depend on. It then loads a banner according to
 * AdConfig.adEnable and starts an asynchronous consent info update. The banner's AdView sits in
 * one lazily created AdViewHolder that loadBannerAd fills and that the pause, resume and destroy
 * callbacks forward lifecycle events to. onDestroy also clears the shared NativeAdHolder state
 * unless its one-shot skip flag is set.
 */
package com.melvalia.ringtones.wingtech.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.ads.AdViewHolder
import app.ads.AdViewListener
import app.binding.ActivityMainBinding
import base.AdsLogger
import app.ui.AdListener
import app.ui.BaseActivity
import app.ui.NavigationListener
import callbacks.InterstitialAdCallback
import com.bumptech.glide.NativeAdHolder
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.adsconfig.admob.enums.CollapsiblePositionType
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import config.AdConfig
import consent.ConsentHelper
import java.util.Collections
import utils.logException

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate and read by onBackPressed and onSupportNavigateUp, so both rely on
     * onCreate having run first.
     */
    private lateinit var navController: NavController
    /**
     * Public so other classes can reach the layout's views; it is set by setContentView before any
     * view in this class is touched.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Created on first access and then reused, so every loadBannerAd call and every lifecycle
     * callback works on the same holder; each banner load replaces its adView.
     */
    private val admobBannerAds by lazy { AdViewHolder() }
    @JvmField var wasResumed = false
    /**
     * Starts false, which makes the privacy row open the privacy link in a browser instead of the
     * in-app privacy destination.
     */
    private var privacyInAppEnabled = false

    /**
     * Checks run in priority order: an open drawer is closed first, then on the home destination
     * back opens the exit dialog instead of leaving. Only otherwise does the default behaviour pop
     * the back stack or finish.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else if (navController.currentDestination?.id == R.id.homeFragment) {
            // go to exit dialog fragment
            navController.navigate(R.id.exitDialogFragment, null, null)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)

        // The cast expects a NavHostFragment with this id in activity_main; if it is missing or of
        // another type, the cast throws and onCreate fails.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        // homeFragment is the only top-level destination, so the toolbar shows the drawer icon
        // there and an Up arrow everywhere else. The fallback lambda returns false, so when the
        // controller cannot go up, onSupportNavigateUp falls through to super.
        val mAppBarConfiguration = AppBarConfiguration(
            Collections.singleton(R.id.homeFragment), binding.drawerLayout
        ) {
            false
        }
        appBarConfiguration = mAppBarConfiguration

        // Menu items whose ids match destination ids in the graph navigate directly and stay
        // highlighted for the current destination.
        binding.navView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, mAppBarConfiguration)
        // NavigationListener is given this activity and is notified on every destination change,
        // including the first one.
        navController.addOnDestinationChangedListener(NavigationListener(this))

        binding.navDrawerContent.versionText.setText(
            "Version 1.6.6"
        )

        // Every drawer row handler below closes the drawer before acting, so the drawer is already
        // shut when the user returns from another screen or app.
        binding.navDrawerContent.btnBack.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
        }

        binding.navDrawerContent.navChangeLanguge.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            val bundle = Bundle()
            navController.navigate(R.id.action_fragmentLanguage, bundle)
        }

        binding.navDrawerContent.navPrivacyPolicy.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            // In-app mode navigates through the action with an empty bundle; the other mode hands
            // the privacy_link string to any app that handles ACTION_VIEW.
            if (privacyInAppEnabled) {
                val bundle = Bundle()
                navController.navigate(R.id.action_fragmentPrivacy, bundle)
            } else {
                // If no app can open the link, startActivity throws; the catch ignores it and the
                // tap only closes the drawer.
                try {
                    val launchWebbrowser = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_link))
                    )
                    startActivity(launchWebbrowser)
                } catch (ex: Exception) {
                }
            }
        }

        binding.navDrawerContent.navShareApp.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            try {
                // Shares plain text made of the store listing address plus this packageName, with
                // the app name as subject; any exception from startActivity is logged under
                // generalTag.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                            + packageName
                )
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            } catch (e: Exception) {
                logException("generalTag", e)
            }
        }

        binding.navDrawerContent.navRateUs.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            try {
                // Rate and update rows build the same store address from packageName and open it
                // with ACTION_VIEW.
                val uri = Uri.parse(("https://play.google.com/store/apps/details?id=" + packageName))
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            } catch (e: Exception) {
                logException("generalTag", e)
            }
        }

        binding.navDrawerContent.navFeedback.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            // The message/rfc822 type narrows the chooser to apps that accept mail. Only
            // ActivityNotFoundException is caught here, unlike the other rows, which catch every
            // Exception.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback...")
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."))
            } catch (e: ActivityNotFoundException) {
                logException("generalTag", e)
            }
        }

        binding.navDrawerContent.navUpdateApp.setSafeOnClickListener {
            binding.drawerLayout.closeDrawers()
            try {
                val uri = Uri.parse(("https://play.google.com/store/apps/details?id=" + packageName))
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
            } catch (e: Exception) {
                logException("generalTag", e)
            }
        }

        // Maps the ad setting to a banner style: 0 skips loadBannerAd entirely, 1 asks for a
        // bottom collapsible banner, and 2 or any other value asks for a plain anchored banner.
        when (AdConfig.adEnable) {
            0 -> {}
            1 -> {
                loadBannerAd(CollapsiblePositionType.bottom)
            }
            2 -> {
                loadBannerAd(CollapsiblePositionType.none)
            }
            else -> {
                loadBannerAd(CollapsiblePositionType.none)
            }
        }

        // The helper's logger is set before the request starts, so the failure callback's non-null
        // assertion on it holds.
        val consentHelper = ConsentHelper(this)
        consentHelper.logger = AdsLogger(this)
        // Debug settings are built but not applied to the request parameters.
        val debugSettings = ConsentDebugSettings.Builder(consentHelper.activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("7C0132DF7CCE6459B07C0ABA861B55E3")
            .build()
        Log.d("consentFormTAG", "Release parameters setTagForUnderAgeOfConsent")
        // The request parameters mark the user as not under the age of consent; without debug
        // settings, the real device geography decides whether a form is needed.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).build()


        val consentInformation = UserMessagingPlatform.getConsentInformation(consentHelper.activity)

        Log.d("consentFormTAG", "All is OK not Reset in release")

        Log.d("consentFormTAG", "consent ready for initialization")

        // The update runs asynchronously. On success a form is loaded only when UMP reports one is
        // available; on failure the error code and message go to the log and the ads logger, and
        // no form is loaded.
        consentInformation.requestConsentInfoUpdate(
            consentHelper.activity,
            params, {
                if (consentInformation.isConsentFormAvailable) {
                    consentHelper.loadForm()
                }
            },
            { requestConsentError ->
                consentHelper.logger!!.log(requestConsentError.message)
                Log.w(
                    "consentFormTAG", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
            })
        // The consent information is stored on the helper after the update request has been
        // issued.
        consentHelper.consentInformation = consentInformation
    }

    /**
     * Shows a banner only when the device is online, ads are enabled, the app is not purchased and
     * the unit id string is non-empty. Each call creates a new AdView, sizes it as an anchored
     * adaptive banner, builds a request for the chosen collapsible position and starts loading it.
     * When the checks fail, or anything throws, the placeholder is emptied and hidden and the
     * reason is logged. For example, a purchased app on Wi‑Fi gets no banner.
     */
    fun loadBannerAd(
        collapsiblePositionType: CollapsiblePositionType
    ) {
        val admobEnable = AdConfig.adEnable
        val placeholder = binding.adsPlaceHolder

        val bannerAdsModel = admobBannerAds
        val bannerAdUnitId = getString(R.string.admob_banner_main_id)
        val isAppPurchased: Boolean =
            preferences.repository.sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false)
        val isInternetConnected =
            preferences.networkHelper.value.isConnected()

        val admobLogs = AdsLogger(this)

        try {
            if (isInternetConnected && (admobEnable != 0) && !isAppPurchased && bannerAdUnitId.isNotEmpty()) {
                placeholder.setVisibility(View.VISIBLE)
                // Create a new ad view.
                bannerAdsModel.adView = AdView(this)
                bannerAdsModel.adView!!.setAdUnitId(bannerAdUnitId)
                bannerAdsModel.adView?.let { adView ->
                    // Adaptive banner width in dp, falling back to the screen width.
                    val display = windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    val density = outMetrics.density
                    // Before the first layout pass the placeholder's width is still 0, as when
                    // this runs from onCreate, so the full screen width is used instead.
                    var adWidthPixels = placeholder.width.toFloat()
                    if (adWidthPixels == 0f) {
                        adWidthPixels = outMetrics.widthPixels.toFloat()
                    }
                    // Adaptive banner sizes take dp, so pixels are divided by density: 1080
                    // px at density 2.75 gives 392 dp.
                    val adWidth = (adWidthPixels / density).toInt()
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth))
                }
                // Collapsible banners are not requested on API 30.
                val positionType =
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) CollapsiblePositionType.none else collapsiblePositionType
                // The when covers all three enum values; top and bottom pass a collapsible extra
                // to the AdMob adapter, and none sends a plain request.
                val adRequest = when (positionType) {
                    CollapsiblePositionType.none -> AdRequest.Builder().build()
                    CollapsiblePositionType.top -> {
                        val extras = Bundle()
                        extras.putString("collapsible", "top")
                        AdRequest.Builder()
                            .addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                extras
                            ).build()
                    }
                    CollapsiblePositionType.bottom -> {
                        val extras = Bundle()
                        extras.putString("collapsible", "bottom")
                        AdRequest.Builder()
                            .addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                extras
                            ).build()
                    }
                }
                // This method never adds the AdView to the placeholder; load results go to
                // AdViewListener, which receives the holder, the placeholder, the logger and an
                // AdListener for this activity.
                bannerAdsModel.adView?.loadAd(adRequest)
                bannerAdsModel.adView?.setAdListener(
                    AdViewListener(
                        bannerAdsModel, placeholder, admobLogs, AdListener(this)
                    )
                )
            } else {
                // Removing child views drops any banner left from an earlier call before hiding
                // the slot.
                placeholder.removeAllViews()
                placeholder.setVisibility(View.GONE)
                Log.e(
                    "AdsInformation",
                    "adEnable = $admobEnable, isAppPurchased = $isAppPurchased, isInternetConnected = $isInternetConnected"
                )
                admobLogs.log(
                    "adEnable = $admobEnable, isAppPurchased = $isAppPurchased, isInternetConnected = $isInternetConnected"
                )
            }
        } catch (e: java.lang.Exception) {
            // Any exception from building or loading the banner leaves the slot empty and gone
            // instead of half set up.
            placeholder.removeAllViews()
            placeholder.setVisibility(View.GONE)
            Log.e("AdsInformation", e.message.toString())
            admobLogs.log(
                e.message.toString()
            )
        }
    }

    /**
     * Banner pause is forwarded before super, and the same pattern is used for resume and destroy
     * below.
     */
    override fun onPause() {
        val bannerAdsModel = admobBannerAds
        bannerAdsModel.bannerOnPause()
        super.onPause()
    }

    override fun onResume() {
        val bannerAdsModel = admobBannerAds
        bannerAdsModel.bannerOnResume()
        super.onResume()
    }

    override fun onDestroy() {
        val bannerAdsModel = admobBannerAds
        bannerAdsModel.bannerOnDestroy()

        // skipNextDestroy is a one-shot flag: when it is set, this destroy keeps the native ad and
        // its flags as they are and only clears the flag, so the next destroy releases them.
        if (!NativeAdHolder.skipNextDestroy) {
            NativeAdHolder.activityRef = null
            NativeAdHolder.nativeAd?.destroy()
            NativeAdHolder.nativeAd = null
            NativeAdHolder.nativeAdLoaded = false
            NativeAdHolder.nativeAdShown = false
        } else {
            NativeAdHolder.skipNextDestroy = false
        }

        super.onDestroy()
    }

    /**
     * Public and not called within this class; it passes the purchase and connection state to the
     * interstitial helper, which receives the mode from AdConfig and a fresh callback and decides
     * whether to load.
     */
    fun loadInterstitialAd() {
        val advertiseHelper = preferences.interstitialAds.value
        val interstitialAdUnitId = getString(R.string.admob_inter_setting_ids)

        val isAppPurchased =
            preferences.repository.sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false)
        val isInternetConnected = preferences.networkHelper.value.isConnected()
        val interstitialCallback =
            InterstitialAdCallback()

        advertiseHelper.loadInterstitial(
            this,
            interstitialAdUnitId,
            AdConfig.interstitialMode,
            isAppPurchased,
            isInternetConnected,
            interstitialCallback
        )
    }

    /**
     * With the drawer in the configuration, Up on homeFragment opens the drawer and elsewhere
     * navigates up the graph; super is used only when neither applies.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}

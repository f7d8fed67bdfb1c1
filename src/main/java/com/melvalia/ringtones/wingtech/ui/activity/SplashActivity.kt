/*
 * Launch screen that shows the splash layout, picks the start destination of the splash navigation
 * graph from a saved preference, and then starts push messaging setup for this package. The graph
 * is inflated and edited before setGraph is called, because the start destination has to be chosen
 * before the controller gets the graph.
 */
package com.melvalia.ringtones.wingtech.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.melvalia.ringtones.wingtech.R
import app.ui.BaseActivity
import app.binding.ActivitySplashBinding

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Back presses do nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        val fragmentManager = supportFragmentManager
        val navHostFragment = fragmentManager.findFragmentById(binding.navHost.id)
        val navController = (navHostFragment as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.xml.splash_nav_graph)
        val preferences = this.preferences.repository
        val showFirstScreenKey = "showFirstScreenFunny"
        // Defaults to true, so when no value has been saved yet the graph starts at
        // fragmentSplashStart.
        val showFirstScreen = preferences.sharedPreferences.getBoolean(showFirstScreenKey, true)
        if (showFirstScreen) {

            navGraph.setStartDestination(R.id.fragmentSplashStart)
        } else {

            navGraph.setStartDestination(R.id.fragmentSplash)
        }

        navController.setGraph(navGraph, null)
        val packageName = this.packageName
        com.landavo.sonicfcm.SonicFCM.launchSetupFCM(this, packageName)
    }
}

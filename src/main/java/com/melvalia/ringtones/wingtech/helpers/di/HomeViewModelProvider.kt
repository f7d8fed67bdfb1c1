/*
 * Returns the HomeViewModel registered in the Koin application held by the component. The
 * component must be a PreferencesHolder, or the cast throws ClassCastException.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeViewModel

class HomeViewModelProvider(
        private val component: KoinComponent
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(HomeViewModel::class)
    }
}

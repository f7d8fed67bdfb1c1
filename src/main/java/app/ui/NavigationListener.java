/*
 * Adjusts the main screen on each navigation change: the drawer is unlocked only on the home
 * destination and locked closed elsewhere, and the ad container is shown on home and player but
 * hidden on settings and every other destination.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.melvalia.ringtones.wingtech.R;
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity;


public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int destinationId = destination.getId();
        if (destinationId == R.id.playerFragment) {
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // Visibility changes only while wasResumed is true; after a failed ad load the
            // container keeps whatever visibility it already had.
            if (activity.wasResumed) activity.binding.adContainer.setVisibility(ViewGroup.VISIBLE);
        } else if (destinationId == R.id.settingsFragment) {
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (activity.wasResumed) activity.binding.adContainer.setVisibility(ViewGroup.GONE);
        } else if (destinationId == R.id.homeFragment) {
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            if (activity.wasResumed) activity.binding.adContainer.setVisibility(ViewGroup.VISIBLE);
        } else {
            // Any destination not matched above gets a locked drawer and a hidden ad container.
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (activity.wasResumed) activity.binding.adContainer.setVisibility(ViewGroup.GONE);
        }
    }
}

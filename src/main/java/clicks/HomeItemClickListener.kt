package clicks

import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeFragment

/**
 * The home list's row listener: holds the home fragment that the row clicks act on.
 */
class HomeItemClickListener(val fragment: HomeFragment)

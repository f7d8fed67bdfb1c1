package consent

import android.app.Activity

/**
 * The activity the privacy dialog opens the consent privacy options form for.
 */
class ConsentManager(val activity: Activity)

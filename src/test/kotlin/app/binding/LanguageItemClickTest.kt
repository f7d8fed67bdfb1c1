/*
 * Binds one language row to a selected item and a recording listener. It then checks the row's
 * title and flag, and that taps on the row reach the listener at most once within a short pause.
 */
package app.binding

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.LanguageSelectListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageItemClickTest {
    @Test
    fun aRowShowsItsLanguageAndReportsATapOncePerDebounceWindow() {
        // The inflater's context carries the app theme, which the row's themed attributes need.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ringtones))
        val row = DataBindingUtil.inflate<LanguageItemBindingImpl>(inflater, R.layout.item_language, null, false)
        val french = LanguageItem("fr", "Français", R.drawable.flag_fr).apply { isSelected = true }
        val picked = mutableListOf<LanguageItem>()
        // The item goes on the field directly and the listener through setViewModel;
        // executePendingBindings then applies both at once.
        row.mLanguageItem = french
        row.setViewModel(object : LanguageSelectListener {
            override fun onLanguageSelected(languageItem: LanguageItem) {
                picked += languageItem
            }
        })
        row.executePendingBindings()
        assertEquals("Français", row.titleView.text.toString())
        assertEquals(View.VISIBLE, row.flagView.visibility)

        row.root.performClick()
        // The second, immediate tap falls inside the pause and is dropped.
        row.root.performClick()
        assertEquals(listOf(french), picked)
        // Advancing the main looper's clock by 600 ms ends the pause, so the next tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        row.root.performClick()
        assertEquals(listOf(french, french), picked)
    }
}

/*
 * Inflates each of the app's data-binding layouts in a plain AppCompatActivity. For each one it
 * checks that the expected binding class comes back, that the root is tagged with that binding,
 * and that every view and included-binding field is filled. Setup gives the activity the app theme
 * and a fragment factory, so layouts that hold a navigation host can inflate without starting the
 * real screens. A second test makes the mapper refuse a root inflated from a different layout. A
 * reflective helper walks each binding's class chain looking for null fields.
 */
package app.binding

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.melvalia.ringtones.wingtech.DataBinderMapperImpl
import com.melvalia.ringtones.wingtech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        // The theme is set before setup so that layouts resolving theme attributes can inflate.
        activity.setTheme(R.style.Theme_Ringtones)
        // The layouts are under test, not the screens: the graphs' destinations open empty.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // NavHostFragment itself must be built for real so its controller and graph exist;
            // every other class name gets an empty Fragment.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        // setup() creates, starts and resumes the activity with the factory already in place, so
        // fragments added during inflation run through their lifecycle.
        controller.setup()
    }

    @Test
    fun eachLayoutInflatesToItsBindingWithItsViews() {
        // Maps each layout to its binding class. Several binding names differ from their layout
        // names (fragment_home gives RecyclerProgressBinding, dialog_error gives
        // GotItDialogBinding), so the class is checked rather than inferred. The two Impl entries
        // are the concrete classes their layouts produce.
        val expected = mapOf(
            R.layout.activity_main to ActivityMainBinding::class, R.layout.activity_splash to ActivitySplashBinding::class,
            R.layout.content_nav_drawer to ContentNavDrawerBinding::class, R.layout.control_player to PlayerControlsBinding::class,
            R.layout.dialog_error to GotItDialogBinding::class, R.layout.dialog_exit to ExitDialogBinding::class,
            R.layout.dialog_loading to ProgressDialogBinding::class, R.layout.dialog_permission to TwoButtonDialogBinding::class,
            R.layout.dialog_privacy to ConsentDialogBinding::class, R.layout.dialog_success to DoneDialogBinding::class,
            R.layout.fragment_home to RecyclerProgressBinding::class, R.layout.fragment_language to FragmentLanguageBinding::class,
            R.layout.fragment_player to FragmentPlayerBinding::class, R.layout.fragment_privacy to FragmentPrivacyBinding::class,
            R.layout.fragment_settings to FragmentSettingsBinding::class, R.layout.fragment_splash to FragmentSplashBinding::class,
            R.layout.fragment_splash_language to FragmentSplashLanguageBinding::class,
            R.layout.fragment_splash_start to SplashLayoutBinding::class, R.layout.item_language to LanguageItemBindingImpl::class,
            R.layout.item_tone to SongItemBinding::class, R.layout.loading_ad to ProgressTextBinding::class,
            R.layout.toolbar_layout to ToolbarBindingImpl::class,
        )
        // Each layout is inflated with no parent; the resulting map keeps the bindings for the
        // checks below.
        val bindings = expected.mapValues { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
            // The class must match exactly, not just a base type.
            assertEquals(type.java, binding.javaClass)
            // getBinding reads the binding back from the root view, so the root must carry this
            // very binding.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            assertViewsInPlace(binding)
            binding
        }
        // views that the mapper or a binding picks by slot, checked against their ids
        val main = bindings.getValue(R.layout.activity_main) as ActivityMainBinding
        assertSame(main.root, main.drawerLayout)
        // Inflating activity_main added the NavHostFragment to the activity's fragment manager,
        // and the graph starts at homeFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        // controls is a binding included by fragment_player; its buttons are checked by id.
        val controls = (bindings.getValue(R.layout.fragment_player) as FragmentPlayerBinding).controls
        assertEquals(R.id.buttonNext, controls.buttonNext.id)
        assertEquals(R.id.buttonPrevious, controls.buttonPrevious.id)
        val permission = bindings.getValue(R.layout.dialog_permission) as TwoButtonDialogBinding
        assertEquals(R.id.btnCancel, permission.btnCancel.id)
        assertEquals(R.id.btnProceed, permission.btnProceed.id)
        // Here field names don't follow the ids: firstButton is btnClose, and on the tone row
        // firstImage and secondText are btn_next_setting and tv_duration_song.
        val privacy = bindings.getValue(R.layout.dialog_privacy) as ConsentDialogBinding
        assertEquals(R.id.btnClose, privacy.firstButton.id)
        val tone = bindings.getValue(R.layout.item_tone) as SongItemBinding
        assertEquals(R.id.btn_next_setting, tone.firstImage.id)
        assertEquals(R.id.tv_duration_song, tone.secondText.id)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRefused() {
        // Inflated without data binding, but the root still carries its layout tag,
        // layout/dialog_error_0, as the message below shows.
        val errorDialog = activity.layoutInflater.inflate(R.layout.dialog_error, null)
        val refused = assertThrows(IllegalArgumentException::class.java) {
            // Asking for dialog_exit's binder on that root must throw instead of binding views
            // from the wrong layout.
            DataBinderMapperImpl().getDataBinder(null, errorDialog, R.layout.dialog_exit)
        }
        assertEquals("The tag for dialog_exit is invalid. Received: layout/dialog_error_0", refused.message)
    }

    /** Every view and included binding that a binding declares was found. */
    private fun assertViewsInPlace(binding: ViewDataBinding) {
        // Starts at the concrete class and climbs the superclasses, since Impl bindings inherit
        // their view fields from the generated base class.
        var type: Class<*> = binding.javaClass
        // Stops at ViewDataBinding, so the library's own fields are not checked.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                // Only View and binding fields are checked; variables and other fields may be
                // null.
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    val value = field.get(binding)
                    assertNotNull("${type.simpleName}.${field.name}", value)
                    // Included bindings are checked the same way, recursively.
                    if (value is ViewDataBinding) assertViewsInPlace(value)
                }
            }
            type = type.superclass
        }
    }
}

/*
 * Picks a settings page from the intent's SettingsPage extra and adds it as the content fragment,
 * only on a fresh start. createIntent builds that intent, and onCreate reads the same key,
 * expecting the extra that createIntent puts. The component wrapper exposes the application's
 * component under several names, all the same object. Back presses go to the shown page first.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.AppRepository
import app.imagesearch.SettingsPage
import app.ui.BackPressHandler
import app.viewer.DebugPreferenceFragment
import app.viewer.DownloadLocationFragment
import app.viewer.FilterFragment
import app.viewer.LicenseFragment
import app.viewer.SettingFragment
import jp.dalvolix.usagigoya.imagesearchviewer.App

/**
 * Hosts one settings page in its content: the settings, the search filter, the debug settings,
 * the download location or the licenses.
 */
class SimpleActivity : AppCompatActivity() {

    /** The app's component, under the names the pages read it by. */
    class Component(@JvmField val appComponent: AppRepository) {
        /**
         * appComponent, appRepository and component hold the same reference; activityComponent is
         * the wrapper itself.
         */
        @JvmField
        val appRepository = appComponent

        @JvmField
        val component = appComponent

        @JvmField
        val activityComponent = this
    }

    companion object {
        @JvmField
        val ID = 0

        /**
         * The key shared by createIntent and onCreate; both sides must use the same string.
         */
        private const val EXTRA_SETTINGS_PAGE = "extra_settings_page"

        @JvmStatic
        fun createIntent(context: Context, page: SettingsPage): Intent =
            Intent(context, SimpleActivity::class.java).putExtra(EXTRA_SETTINGS_PAGE, page)

        @JvmStatic
        fun createIntent(fragment: Fragment, page: SettingsPage): Intent = createIntent(fragment.requireContext(), page)
    }

    /**
     * Assigned in onCreate; reading it before that throws.
     */
    lateinit var component: Component

    /**
     * activityComponent and componentHolder are other names for component.
     */
    val activityComponent: Component
        get() = component

    val componentHolder: Component
        get() = component

    /** The page handles back first, as the download location page does to go back a folder. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page sits in android.R.id.content, where onCreate added it.
        val page = supportFragmentManager.findFragmentById(android.R.id.content)
        // A page that is not a BackPressHandler, or one that returns false, leaves back to the
        // activity; only true consumes it.
        if ((page as? BackPressHandler)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = Component((application as App).component)
        // After recreation the fragment manager brings the page back itself.
        if (savedInstanceState == null) {
            val page = intent.getSerializableExtra(EXTRA_SETTINGS_PAGE) as SettingsPage
            // The when is an expression with no else, so it covers every SettingsPage value, and a
            // new page value does not compile until it gets a fragment here.
            val fragment = when (page) {
                SettingsPage.Filter -> FilterFragment()
                SettingsPage.Setting -> SettingFragment()
                SettingsPage.Debug -> DebugPreferenceFragment()
                SettingsPage.DownloadLocation -> DownloadLocationFragment()
                SettingsPage.License -> LicenseFragment()
            }
            // commit is asynchronous, so the page is added after onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}

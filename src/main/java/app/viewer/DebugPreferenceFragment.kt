/*
 * Debug settings screen: it gets its collaborators from the hosting SimpleActivity's component
 * when the view is created, reports the screen to analytics on resume, inflates the debug
 * preference XML into its own shared-preferences file, and runs a debug action when certain
 * preference keys are clicked. The lateinit fields are only assigned in onCreateView, so onResume
 * and the click handler depend on the fragment lifecycle calling it first. Each handled key shows
 * a "Succeed" toast and returns true to mark the click consumed, while unknown keys fall through
 * to the superclass.
 */
package app.viewer

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.preference.Preference
import consent.ResultCallback
import app.di.AppRepository
import app.search.ServiceLocator
import app.settings.FeatureFlags
import app.settings.HistoryRepository
import app.analytics.AnalyticsTracker
import app.analytics.trackScreen
import app.analytics.HistoryScreen
import com.google.android.gms.internal.ads.ec1
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity
import java.io.BufferedReader

internal class DebugPreferenceFragment : ToolbarFragment() {

    /**
     * Together with the four fields below, this is assigned in onCreateView, and reading any of
     * them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var dataStoreManager: ServiceLocator
    private lateinit var eventTracker: AnalyticsTracker
    private lateinit var historyDataModel: HistoryRepository
    private lateinit var consentStateModel: ResultCallback
    private lateinit var badgeDataModel: FeatureFlags

    override fun getTitleResId() = R.string.nav_debugs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Trace log
        pa.a_2.w()
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // SimpleActivity.
        val simpleActivity = activity as SimpleActivity
        val holder = simpleActivity.componentHolder
        val component = holder.component as AppRepository
        dataStoreManager = component.dataStoreManagerProvider.get() as ServiceLocator
        // Resolved without keeping the instance
        component.storagePermissionCheckerProvider.get()
        eventTracker = component.eventTrackerProvider.get() as AnalyticsTracker
        historyDataModel = component.historyDataModelProvider.get() as HistoryRepository
        consentStateModel = component.consentStateModelProvider.get() as ResultCallback
        // Derived from dataStoreManager rather than the component, so it has to be assigned after
        // that field is set.
        badgeDataModel = dataStoreManager.getSearchService()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        // Trace log
        pa.a_2.w()
        super.onResume()
        eventTracker.trackScreen(HistoryScreen.DEBUG)
    }

    override fun onCreatePreferences() {
        // Trace log
        pa.a_2.w()
        // The name is set before inflation so the debug preferences are read from and saved to
        // this separate file instead of the default one.
        preferenceManager.sharedPreferencesName = "jp.dalvolix.usagigoya.imagesearchviewer.debug"

        addPreferencesFromResource(R.xml.debug)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Trace log
        pa.a_2.w()
        return when (preference.key) {
            "develop_0", "develop_1", "develop_2", "develop_3", "develop_4" -> {
                preference.context.showSucceedToast()
                true
            }

            "reset_consent" -> {
                val model = consentStateModel
                // Clears the stored consent information
                // The consent service's stand-in stores no consent, so there is nothing more to
                // clear than the request flag and the observable state.
                val consentInformation = model.consentStore
                // The flag is written while holding the store's own lock, so it cannot interleave
                // with other code that synchronizes on the same lock.
                synchronized(consentInformation.lock) {
                    consentInformation.updateRequested = false
                }
                // Resets the observable consent values to null and false, so their observers see a
                // fresh state.
                model.consentState.value = null
                model.personalizationState.value = false
                // The toast uses the Context returned by ec1.d(this) instead of the preference's
                // context.
                ec1.d(this).showSucceedToast()
                true
            }

            "show_all_badge" -> {
                val context = preference.context
                // Each flag gets its own editor and apply(), giving eight separate asynchronous
                // writes that all set the value to true.
                badgeDataModel.preferences.edit().putBoolean("search_by_image_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("download_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("history_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("download_directory_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("incognito_mode_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("thumbnail_type_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("portrait_column_count_enabled", true).apply()
                badgeDataModel.preferences.edit().putBoolean("landscape_column_count_enabled", true).apply()
                context.showSucceedToast()
                true
            }

            "copy_mock_query" -> {
                val context = preference.context
                // The clip is plain text taken from a string resource and labelled "text_data".
                val item = ClipData.Item(getString(R.string.debug_mock_query))
                val mime = arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
                val clip = ClipData(ClipDescription("text_data", mime), item)
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(clip)

                context.showSucceedToast()
                true
            }

            "insert_dummy_history" -> {
                val context = preference.context
                // AssetManager.open throws IOException if the asset is missing, and nothing here
                // catches it.
                val stream = context.assets.open("database/dummy/history.txt")
                // Closing the reader in use also closes the stream. readDummyHistories reads every
                // line eagerly, trims it, drops blank lines and reverses the order, so "a", "", "
                // b " becomes ["b", "a"] before the list is passed to historyDataModel.
                stream.bufferedReader().use { reader ->
                    historyDataModel.invoke(readDummyHistories(reader))
                }
                context.showSucceedToast()
                true
            }

            else -> super.onPreferenceTreeClick(preference)
        }
    }

    private companion object {

        private fun Context.showSucceedToast() {
            // Built from applicationContext, so the toast does not hold on to the calling context.
            Toast.makeText(applicationContext, "Succeed", Toast.LENGTH_SHORT).show()
        }

        // Newest entries of the file come last, so the order is reversed
        private fun readDummyHistories(reader: BufferedReader): List<String> =
            reader.readLines()
                .asSequence()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toList()
                .reversed()
    }
}

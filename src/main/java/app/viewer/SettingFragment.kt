/*
 * Builds the settings screen on top of ToolbarFragment. onCreateView takes the services from the
 * hosting SimpleActivity's repository, creates a new disposables container and coroutine job, and
 * subscribes seven PreferenceUpdateListener observers, numbered 0 to 6. They cover the download
 * directory stream, the history stream and five badge-flag streams. onCreatePreferences binds the
 * preference file and looks up the preferences. onPreferenceTreeClick passes false for a clicked
 * item's badge key, then routes navigation keys to dialogs or other SimpleActivity pages.
 * onDestroyView calls c() on the container and cancels the job, so each new view gets its own
 * pair.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import app.analytics.AnalyticsTracker
import app.analytics.trackScreen
import app.analytics.HistoryScreen
import app.di.AppRepository
import app.dialog.ResultListener
import app.imagesearch.SettingsPage
import app.search.ServiceLocator
import app.history.ClearHistoryContinuation as ClearHistoryJob
import app.settings.FeatureFlags
import app.settings.HistoryRepository
import app.settings.SettingsPrefs
import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.kb1
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.ur0
import f.j_2
import io.reactivex.rxjava3.disposables.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import java.util.Objects
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity

class SettingFragment : ToolbarFragment(), CoroutineScope, ResultListener {
    override fun getTitleResId() = R.string.nav_settings

    /**
     * Rebuilt on every read from Dispatchers.Main and the current job, so it follows the job
     * replaced in each onCreateView; reading it before the first onCreateView throws, because job
     * is lateinit.
     */
    override val coroutineContext: CoroutineContext get() = ur0.G(Dispatchers.Main, job)

    lateinit var dataStoreManager: ServiceLocator
    lateinit var eventTracker: AnalyticsTracker
    lateinit var historyDataModel: HistoryRepository
    lateinit var settingDataModel: SettingsPrefs
    lateinit var badgeDataModel: FeatureFlags
    lateinit var job: Job

    /**
     * Looked up by key in onCreatePreferences; these are lateinit, so any access before that call
     * throws.
     */
    lateinit var downloadDirectoryPref: Preference
    lateinit var incognitoModePref: Preference
    lateinit var clearHistoryPref: Preference
    lateinit var thumbnailTypePref: Preference
    lateinit var portraitColumnCountPref: Preference
    lateinit var landscapeColumnCountPref: Preference
    /**
     * Holds the view's subscriptions; created anew in onCreateView and has c() called on it in
     * onDestroyView.
     */
    lateinit var disposables: a_2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pa.a_2.w()
        // Throws if the host is not a SimpleActivity, or if activity is null because the fragment
        // is detached; the next line also throws if the repository is not an AppRepository.
        val activity = activity as SimpleActivity
        val dataModel = activity.activityComponent.appRepository as AppRepository
        dataStoreManager = dataModel.serviceLocator.get()
        eventTracker = dataModel.analyticsTracker.get()
        historyDataModel = dataModel.historyRepository.get()
        val resultCallback = dataModel.resultCallback.get()

        // cacheService.value is cast to SettingsPrefs, so any other implementation fails here.
        // badgeDataModel supplies the five *Enabled streams subscribed below and the prefs passed
        // to j_2.o later in this class.
        settingDataModel = dataStoreManager.cacheService.value as SettingsPrefs
        badgeDataModel = dataStoreManager.getSearchService()

        disposables = a_2(0)
        job = sr0.b()

        // The second PreferenceUpdateListener argument tells the observers apart. 0 is the
        // download directory and 1 is history. 2 to 6 are the download directory, incognito,
        // thumbnail type, portrait and landscape badge flags, in that order. Each observer is
        // subscribed, then handed with disposables to sr0.U.
        val downloadDirectoryObserver = p6.f_2(PreferenceUpdateListener(this, 0), o6.e_2.e)
        sr0.i0(settingDataModel.downloadDirectory).subscribe(downloadDirectoryObserver)
        sr0.U(disposables, downloadDirectoryObserver)
        val historyObserver = p6.f_2(PreferenceUpdateListener(this, 1), o6.e_2.e)
        sr0.k0(historyDataModel.history).subscribe(historyObserver)
        sr0.U(disposables, historyObserver)

        val downloadDirectoryBadgeObserver = p6.f_2(PreferenceUpdateListener(this, 2), o6.e_2.e)
        sr0.i0(badgeDataModel.downloadDirectoryEnabled).subscribe(downloadDirectoryBadgeObserver)
        sr0.U(disposables, downloadDirectoryBadgeObserver)
        val incognitoModeBadgeObserver = p6.f_2(PreferenceUpdateListener(this, 3), o6.e_2.e)
        sr0.i0(badgeDataModel.incognitoModeEnabled).subscribe(incognitoModeBadgeObserver)
        sr0.U(disposables, incognitoModeBadgeObserver)
        val thumbnailTypeBadgeObserver = p6.f_2(PreferenceUpdateListener(this, 4), o6.e_2.e)
        sr0.i0(badgeDataModel.thumbnailTypeEnabled).subscribe(thumbnailTypeBadgeObserver)
        sr0.U(disposables, thumbnailTypeBadgeObserver)
        val portraitColumnCountBadgeObserver = p6.f_2(PreferenceUpdateListener(this, 5), o6.e_2.e)
        sr0.i0(badgeDataModel.portraitColumnCountEnabled).subscribe(portraitColumnCountBadgeObserver)
        sr0.U(disposables, portraitColumnCountBadgeObserver)
        val landscapeColumnCountBadgeObserver = p6.f_2(PreferenceUpdateListener(this, 6), o6.e_2.e)
        sr0.i0(badgeDataModel.landscapeColumnCountEnabled).subscribe(landscapeColumnCountBadgeObserver)
        sr0.U(disposables, landscapeColumnCountBadgeObserver)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        pa.a_2.w()
        // Badge keys are reset only when ec1.b(this).isFinishing is true; a destroy without
        // finishing leaves them as they are.
        if (ec1.b(this).isFinishing) {
            // バッジを全て消す
            j_2.o(badgeDataModel.prefs, "download_directory_enabled", false)
            j_2.o(badgeDataModel.prefs, "incognito_mode_enabled", false)
            j_2.o(badgeDataModel.prefs, "thumbnail_type_enabled", false)
            j_2.o(badgeDataModel.prefs, "portrait_column_count_enabled", false)
            j_2.o(badgeDataModel.prefs, "landscape_column_count_enabled", false)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        pa.a_2.w()
        // Runs on every view teardown to match onCreateView, which creates a new disposables
        // container and job each time.
        disposables.c()
        job.cancel(null)
        super.onDestroyView()
    }

    override fun onResume() {
        pa.a_2.w()
        super.onResume()
        eventTracker.trackScreen(HistoryScreen.SETTING)
    }

    override fun onCreatePreferences() {
        pa.a_2.w()
        // Must be set before addPreferencesFromResource, so the inflated preferences read and
        // persist through this named file instead of the default shared preferences.
        preferenceManager.sharedPreferencesName = "jp.dalvolix.usagigoya.imagesearchviewer.setting"
        addPreferencesFromResource(R.xml.setting)

        downloadDirectoryPref = sr0.r(this, "download_directory")
        incognitoModePref = sr0.r(this, "incognito_mode_enabled")
        // The clear-history entry always starts disabled, whatever its XML state.
        clearHistoryPref = sr0.r(this, "clear_history").apply {
            if (isEnabled) {
                isEnabled = false
            }
        }
        thumbnailTypePref = sr0.r(this, "thumbnail_type")
        portraitColumnCountPref = sr0.r(this, "portrait_column_count")
        landscapeColumnCountPref = sr0.r(this, "landscape_column_count")

        // The version summary is a fixed literal here, not read from the package info.
        sr0.r(this, "show_version").summary = "2.24.3"
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val key = preference.key
        pa.a_2.w()
        // First pass: a click on one of the five badge-bearing preferences passes false for its
        // matching key, e.g. portrait_column_count maps to portrait_column_count_enabled, while
        // incognito_mode_enabled reuses its own key. Any other key reaches pa.a_2.w().
        when (key) {
            "download_directory" -> {
                j_2.o(badgeDataModel.prefs, "download_directory_enabled", false)
            }
            "incognito_mode_enabled" -> {
                j_2.o(badgeDataModel.prefs, "incognito_mode_enabled", false)
            }
            "thumbnail_type" -> {
                j_2.o(badgeDataModel.prefs, "thumbnail_type_enabled", false)
            }
            "portrait_column_count" -> {
                j_2.o(badgeDataModel.prefs, "portrait_column_count_enabled", false)
            }
            "landscape_column_count" -> {
                j_2.o(badgeDataModel.prefs, "landscape_column_count_enabled", false)
            }
            else -> pa.a_2.w()
        }
        with (preference.context) {
            // Second pass handles navigation and returns true to mark the click consumed.
            // download_directory goes through both passes, and every key not listed here falls
            // through to super.
            when (key) {
                "clear_history" -> {
                    kb1.n(this@SettingFragment, null, 0, ConfirmDeleteAllAction(this@SettingFragment, null), 3)
                    return true
                }
                "show_privacy_policy" -> {
                    kb1.n(this@SettingFragment, null, 0, OpenSiteAction(this@SettingFragment, this, null), 3)
                    return true
                }
                "show_license" -> {
                    // Inside with(preference.context) the Context is the innermost receiver, so
                    // startActivity resolves to Context.startActivity rather than the fragment's
                    // method.
                    startActivity(SimpleActivity.createIntent(this, SettingsPage.License))
                    return true
                }
                "download_directory" -> {
                    // ダウンロードディレクトリの保存場所を選択する画面へ移動する
                    startActivity(SimpleActivity.createIntent(this, SettingsPage.DownloadLocation))
                    return true
                }
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    override fun onResult(requestCode: Int, result: Bundle?) {
        Objects.toString(result)
        pa.a_2.w()
        when (requestCode) {
            // Only request code 0 is acted on, and other codes are ignored. The job runs off the
            // main thread in historyDataModel.scope, not in this fragment's job.
            0 -> kb1.n(historyDataModel.scope, kotlinx.coroutines.Dispatchers.IO, 0, ClearHistoryJob(historyDataModel.source, null), 2)
        }
    }

    companion object {
        @JvmStatic
        fun showBadge(fragment: SettingFragment, preference: Preference, enabled: Boolean) {
            with (preference) {
                val identifiableId = R.drawable.shape_badge_6dp
                when (enabled) {
                    true -> {
                        // setIcon replaces the icon only when the drawable instance differs.
                        setIcon(identifiableId)
                    }
                    false -> {
                        if (icon != null) {
                            icon = null
                        }
                    }
                }
            }
        }
    }
}

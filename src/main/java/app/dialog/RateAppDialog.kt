/*
 * Asks the user to rate the app with three buttons: rate now, later, and no thanks. onCreate takes
 * a RatePromptController and an AnalyticsTracker from the App's component and creates the job
 * behind a main-dispatcher coroutine scope, which onDestroy cancels. onStart gives the positive,
 * neutral and negative buttons ButtonClickListener kinds 0, 1 and 2. Those listeners replace the
 * default handling that would simply close the dialog. onCreateDialog makes the dialog
 * non-cancelable, so only these buttons lead anywhere.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import app.analytics.AnalyticsTracker
import app.log.Logger
import consent.RatePromptController

import jp.dalvolix.usagigoya.imagesearchviewer.App
import jp.dalvolix.usagigoya.imagesearchviewer.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import kotlin.coroutines.CoroutineContext

class RateAppDialog : DialogFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val ID = DEFAULT_VALUE
    }

    lateinit var job: Job

    /**
     * These stay null until onCreate fills them.
     */
    @JvmField
    var eventTracker: AnalyticsTracker? = null

    @JvmField
    var rateStateModel: RatePromptController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        val app = requireContext().applicationContext as App
        val component = app.component
        // The cast throws ClassCastException if the provider supplies another implementation.
        rateStateModel = component.rateStateModelProvider.get() as RatePromptController
        eventTracker = component.analyticsTrackerProvider.get()
        job = SupervisorJob()
    }

    override fun onDestroy() {
        Logger.trace()
        job.cancel()
        super.onDestroy()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onStart() {
        Logger.trace()
        super.onStart()
        val dialog = dialog as AlertDialog
        // The buttons are wired after super.onStart has shown the dialog, because before that
        // getButton has no button to return.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ButtonClickListener(this, 0))
        // "Later" only restarts the wait (kind 1 resets the prompt); "No, thanks" and rating stop
        // it (kinds 2 and 0 reset it for good).
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(ButtonClickListener(this, 1))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ButtonClickListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.trace()
        val builder = AlertDialog.Builder(requireContext())
        builder
            .setTitle(R.string.dialog_title_rate)
            .setMessage(R.string.dialog_message_rate)
            .setPositiveButton(R.string.button_rate_now, null)
            .setNeutralButton(R.string.button_rate_later, null)
            .setNegativeButton(R.string.button_rate_no_thank, null)
        // Back presses and outside touches are ignored, so the user must pick one of the three
        // buttons.
        isCancelable = false
        return builder.create()
    }
}

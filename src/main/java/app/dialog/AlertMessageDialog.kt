/*
 * Shows an alert whose title, message and two buttons come from optional resource ids in its
 * arguments. A positive tap can report to the parent fragment before the alert closes. onCreate
 * checks the parent early and creates the job behind a main-dispatcher coroutine scope, and
 * onDestroy cancels that job. onStart wires the positive button to dismissIfVisible.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import app.log.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class AlertMessageDialog : DialogFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    lateinit var job: Job


    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job





    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        // A ParentFragmentRequest needs a parent that implements ResultListener, so check throws
        // IllegalStateException at creation rather than on a tap; EmptyResult or a missing
        // argument needs no listener.
        when (requireArguments().getParcelable<ResultBase>("arg_listener_type")) {
            is ParentFragmentRequest -> check(parentFragment is ResultListener)
            EmptyResult.instance, null -> Unit
        }
        job = SupervisorJob()
    }

    override fun onDestroy() {
        Logger.trace()
        job.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()
        val dialog = dialog as AlertDialog
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // This runs after super.onStart has shown the dialog, so its buttons exist, and it
        // replaces the button's default auto-dismiss; once job is cancelled, a launch never runs
        // its body.
        positiveButton.setOnClickListener { launch { dismissIfVisible() } }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.trace()
        val builder = AlertDialog.Builder(requireContext())
        if (requireArguments().containsKey("arg_title_res_id")) builder.setTitle(requireArguments().getInt("arg_title_res_id"))
        if (requireArguments().containsKey("arg_message_res_id")) builder.setMessage(requireArguments().getInt("arg_message_res_id"))
        if (requireArguments().containsKey("arg_positive_button_res_id")) builder.setPositiveButton(requireArguments().getInt("arg_positive_button_res_id"), null)
        if (requireArguments().containsKey("arg_negative_button_res_id")) builder.setNegativeButton(requireArguments().getInt("arg_negative_button_res_id"), null)
        return builder.create()
    }
}

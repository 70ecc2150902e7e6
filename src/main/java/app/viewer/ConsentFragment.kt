/*
 * Works out a consent result when the fragment is created and, once one is known, runs the consent
 * step from onStart inside the fragment's lifecycle scope. onCreate gets the result in one of
 * three ways. If the state model has no consent state yet, the result is ConsentUnknown. Otherwise
 * it is the value saved in the instance bundle, or it stays null while a consent form is
 * requested. The result is saved under "state_consent_result", so a recreated fragment with a
 * saved result does not request the form again.
 */
package app.viewer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import consent.ResultCallback as ConsentStateModel
import app.ui2.Registry as Trace
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import jp.dalvolix.usagigoya.imagesearchviewer.App
import kotlinx.coroutines.launch

class ConsentFragment : Fragment() {

    companion object {
        const val DEFAULT_INT = 0

        @JvmField
        val ID = DEFAULT_INT
    }

    lateinit var consentStateModel: ConsentStateModel
    lateinit var consentInformation: ConsentInformation
    lateinit var consentForm: ConsentForm
    /**
     * Null means no result yet, and launchConsentFlow does nothing while it stays null.
     */
    @JvmField var consentResult: ConsentStatus? = null
    lateinit var hostActivity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        Trace.dispatchArgs()
        super.onCreate(savedInstanceState)
        consentStateModel = (requireContext().applicationContext as App).component.consentStateModelProvider.get()
        hostActivity = requireActivity()
        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())

        // With no consent state there is nothing to load, so the result is fixed at once and no
        // form is requested.
        if (consentStateModel.consentState.value == null) {
            consentResult = ConsentUnknown.INSTANCE
            return
        }
        consentResult = savedInstanceState?.getParcelable("state_consent_result")

        if (consentResult == null) {
            // The same ConsentListener type serves as both callbacks passed to loadConsentForm,
            // one instance each.
            UserMessagingPlatform.loadConsentForm(requireContext(), ConsentListener(this), ConsentListener(this))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Trace.dispatchArgs()
        outState.putParcelable("state_consent_result", consentResult)
    }

    override fun onStart() {
        Trace.dispatchArgs()
        super.onStart()
        launchConsentFlow()
    }

    fun launchConsentFlow() {
        // This guard means onStart after a plain form request (result still null) starts nothing.
        if (consentResult == null) {
            return
        }
        lifecycleScope.launch {
            runConsentFlow(this@ConsentFragment)
        }
    }

    /** Applies the consent result and removes this fragment, as ConsentSetupAction does. */
    private fun runConsentFlow(fragment: ConsentFragment) {
        ConsentSetupAction(fragment, null).invokeSuspend(Unit)
    }
}

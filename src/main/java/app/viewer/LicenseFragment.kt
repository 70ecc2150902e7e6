/*
 * Shows the license page. onCreate sets the title from R.string.setting_license. onCreateView
 * inflates the layout, hands toolbar navigation clicks to l_2(10, this) and loads the bundled
 * license HTML from the app assets into a WebView with a transparent background. onResume logs the
 * LICENSE screen. The tracker is fetched in onCreateView and read only in onResume, which the
 * fragment lifecycle runs later, so the lateinit field is set by then.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.analytics.trackScreen
import app.analytics.HistoryScreen
import app.binding.WebScreenBinding
import app.di.AppRepository
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.ads.ec1
import com.google.android.material.datepicker.l_2
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity

class LicenseFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        pa.a_2.w()
        super.onCreate(savedInstanceState)
        ec1.b(this).setTitle(R.string.setting_license)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pa.a_2.w()
        val binding = DataBindingUtil.inflate<WebScreenBinding>(inflater, R.layout.fragment_license, container, false)
        // This cast throws ClassCastException if any other activity hosts this fragment, because
        // the repository is reached only through SimpleActivity.activityComponent.
        val activity = requireActivity() as SimpleActivity
        val dataModel = activity.activityComponent.appRepository as AppRepository
        eventTracker = dataModel.analyticsTracker.get()

        binding.toolbar.setNavigationOnClickListener(l_2(10, this))

        val backgroundColor = ContextCompat.getColor(ec1.d(this), R.color.transparent)

        binding.webView.run {
            setBackgroundColor(backgroundColor)
            loadUrl("file:///android_asset/license.html")
        }

        return binding.root
    }

    override fun onResume() {
        pa.a_2.w()
        super.onResume()
        eventTracker.trackScreen(HistoryScreen.LICENSE)
    }

    companion object {
        const val defaultFlag = 0
    }
}

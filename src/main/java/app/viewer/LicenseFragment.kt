package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.e_2
import androidx.fragment.app.p_2
import app.analytics.AnalyticsTracker
import app.analytics.HistoryScreen
import app.binding.WebScreenBinding
import app.di.AppRepository
import b0.h_2
import com.google.android.gms.internal.ads.ec1
import com.google.android.material.datepicker.l_2
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity

class LicenseFragment : p_2() {

    lateinit var eventTracker: AnalyticsTracker

    override fun F(savedInstanceState: Bundle?) {
        pa.a_2.w()
        super.F(savedInstanceState)
        // The title goes on the host activity rather than this fragment's toolbar, and it is set
        // before the view exists.
        ec1.b(this).setTitle(R.string.setting_license)
    }

    override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pa.a_2.w()
        val binding = e_2.b<WebScreenBinding>(inflater, R.layout.fragment_license, container, false)
        val activity = p() as SimpleActivity
        val dataModel = activity.activityComponent.appRepository as AppRepository
        eventTracker = dataModel.analyticsTracker.get()

        binding.toolbar.setNavigationOnClickListener(l_2(10, this))

        // A transparent WebView lets the fragment's own background show behind the license page.
        val backgroundColor = h_2.b(ec1.d(this), R.color.transparent)

        binding.webView.run {
            setBackgroundColor(backgroundColor)
            // The page is read from the app's bundled assets, so it loads without network access.
            loadUrl("file:///android_asset/license.html")
        }

        return binding.q
    }

    override fun N() {
        pa.a_2.w()
        O = true
        eventTracker.trackScreen(HistoryScreen.LICENSE)
    }

    companion object {
        const val defaultFlag = 0
    }
}

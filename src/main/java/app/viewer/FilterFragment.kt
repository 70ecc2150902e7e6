/*
 * A preference screen for the search filters, titled action_filters, whose layout and toolbar come
 * from ToolbarFragment. onCreateView first takes the analytics tracker from the activity's app
 * component and then defers to the superclass. Each onResume records the FILTER screen.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.trackScreen
import app.analytics.HistoryScreen
import app.ui2.MultiAdapter as Trace
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity

class FilterFragment : ToolbarFragment(){

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onResume reads it.
     */
    private lateinit var eventTracker: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Trace.dispatchArgs()
        val repository = (activity as SimpleActivity).component.appComponent
        eventTracker = repository.eventTrackerProvider.get()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        Trace.dispatchArgs()
        super.onResume()
        eventTracker.trackScreen(HistoryScreen.FILTER)
    }

    override fun onCreatePreferences() {
        Trace.dispatchArgs()
        val manager = preferenceManager
        // A separate preferences file keeps the filter settings apart from the default shared
        // preferences; it is the file the search filter reads.
        manager.sharedPreferencesName = "example.appmaker.imagesearchviewer.filter"
        // The file name is set first so that the preferences inflated from R.xml.filter read and
        // write that file.
        addPreferencesFromResource(R.xml.filter)
    }

    override fun getTitleResId() = R.string.action_filters
}

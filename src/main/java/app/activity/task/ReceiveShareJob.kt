/*
 * Turns the share intent that started the receiving activity into a search, hands that search to
 * the result dispatcher and then finishes the activity. Plain-text shares become a query, image
 * shares are loaded by the activity, and any other intent gets the default search.
 */
package app.activity.task

import android.content.Intent
import helper.CompanionHelper as SearchResultDispatcher
import app.imagesearch.Queried
import app.imagesearch.SearchQuery
import app.util.SharedTextParser
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.ReceiveActivity

class ReceiveShareJob(
    private val activity: ReceiveActivity,
) {
    suspend operator fun invoke() {
        val searchBase = when {
            activity.intent.action == Intent.ACTION_SEND && activity.intent.type == "text/plain" -> {
                val text = activity.intent.getStringExtra(Intent.EXTRA_TEXT)
                val urlStr = text?.let { SharedTextParser.parse(it, false) }
                // Null text, a null parse result and an empty string all fall back to the default
                // search.
                if (!urlStr.isNullOrEmpty()) {
                    SearchQuery(Queried(urlStr))
                } else {
                    ReceiveActivity.DEFAULT_SEARCH
                }
            }

            activity.intent.action == Intent.ACTION_SEND && activity.intent.type?.startsWith("image/") == true -> ReceiveActivity.loadSharedImage(
                activity
            )

            else -> ReceiveActivity.DEFAULT_SEARCH
        }

        MainActivity.REQUEST_CODE
        SearchResultDispatcher.deliverResult(activity, searchBase)

        activity.finish()
    }
}

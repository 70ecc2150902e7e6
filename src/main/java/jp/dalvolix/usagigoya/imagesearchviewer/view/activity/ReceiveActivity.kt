/*
 * Receives a share: onCreate reads the app config from the application component, then launches
 * the share job on the main dispatcher. Coroutines run under one supervisor job, so a failing
 * child does not cancel its siblings, and onDestroy cancels that job so the work ends with the
 * activity. The companion turns a shared stream into a search by image: receiveImage copies the
 * image on the IO dispatcher, and loadSharedImage falls back to the default search when there is
 * no stream or the copy gives null.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activity.task.ReceiveSaveBitmap
import app.activity.task.ReceiveShareJob
import app.imagesearch.InitialItem
import app.imagesearch.RelatedImage
import app.imagesearch.SearchBase
import app.imagesearch.SearchQuery
import app.search.AppConfig
import jp.dalvolix.usagigoya.imagesearchviewer.App
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes what another app shares: text starts a keyword search and an image a search by image, on
 * the main screen. It shows nothing and finishes once the main screen is started.
 */
class ReceiveActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Set in onCreate before the share job launches, so the job can read it; reading it earlier
     * throws.
     */
    lateinit var appConfig: AppConfig

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appConfig = (application as App).component.appConfigProvider.get()
        // this@ReceiveActivity is needed because inside launch, this is the coroutine's scope.
        launch { ReceiveShareJob(this@ReceiveActivity)() }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy also cancels a copy still running in withContext,
        // which belongs to this job.
        job.cancel()
        super.onDestroy()
    }

    companion object {
        /** The plain search screen, as the drawer's Search item opens it, for what cannot be searched. */
        @JvmField
        val DEFAULT_SEARCH: SearchBase = SearchQuery(InitialItem.DEFAULT)

        /** The shared image as a search by image; an image that cannot be read opens an empty search. */
        suspend fun loadSharedImage(activity: ReceiveActivity): SearchBase =
            receiveImage(activity)?.let { SearchQuery(RelatedImage(it)) } ?: DEFAULT_SEARCH

        /** The shared image, saved as a copy in the receive folder off the main thread. */
        @JvmStatic
        suspend fun receiveImage(activity: ReceiveActivity): Uri? {
            // Without EXTRA_STREAM there is nothing to copy, so null is returned without switching
            // threads.
            val uri = activity.intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: return null
            // A null result from the save stays null here, and loadSharedImage turns it into the
            // default search.
            return withContext(Dispatchers.IO) { ReceiveSaveBitmap(activity, uri, null).invokeSuspend(Unit) as Uri? }
        }
    }
}

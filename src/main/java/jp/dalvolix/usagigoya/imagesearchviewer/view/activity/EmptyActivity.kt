/*
 * Hosts one ContentFragment in the window's content view, picked by a ContentType sent as an
 * intent extra. Callers launch it through createIntent or start. onCreate builds and injects the
 * component, then adds the fragment on first creation only, finishing at once if the extra is
 * missing. A back press goes to the hosted BaseFragment first. Otherwise it finishes the activity,
 * and so does the home button.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import f.g.b.a.e.r.d_2
import jp.dalvolix.usagigoya.imagesearchviewer.App
import jp.dalvolix.usagigoya.imagesearchviewer.content.ContentFragment
import jp.dalvolix.usagigoya.imagesearchviewer.content.ContentType
import jp.dalvolix.usagigoya.imagesearchviewer.injection.component.EmptyComponent
import jp.dalvolix.usagigoya.imagesearchviewer.injection.module.ActivityModule
import jp.dalvolix.usagigoya.imagesearchviewer.view.fragment.BaseFragment
import timber.log.Timber

class EmptyActivity : AppCompatActivity() {

    companion object {

        /**
         * createIntent writes under this key and onCreate reads it, so both must use the same key.
         */
        private const val EXTRA_CONTENT_TYPE = "extra_content_type"

        fun createIntent(context: Context, contentType: ContentType) =
                Intent(context, EmptyActivity::class.java)
                        .apply {
                            putExtra(EXTRA_CONTENT_TYPE, contentType)
                        }

        fun start(context: Context, contentType: ContentType) {
            context.startActivity(createIntent(context, contentType))
        }
    }

    /**
     * Assigned in onCreate before injection, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: EmptyComponent

    override fun onBackPressed() {
        Timber.d("onBackPressed")

        // onCreate adds the fragment to this container, but the result is null if onCreate
        // finished early.
        supportFragmentManager.findFragmentById(android.R.id.content)
            ?.let {
                if (it is BaseFragment && it.consumeBackPress()) {
                    return /* consumed */
                }
            }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)

        component = (application as App).componentProvider()
                .build(ActivityModule())

        component.inject(this)

        // On recreation the fragment manager restores the fragment, and adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            with (intent) {
                if (!hasExtra(EXTRA_CONTENT_TYPE)) {
                    finish()
                    return
                }

                // The as cast throws if the returned value is not a ContentType.
                val contentType = d_2.a(this, EXTRA_CONTENT_TYPE) as ContentType

                supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, ContentFragment.newInstance(contentType))
                        .commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected itemId=${item.itemId}")
        // The up arrow finishes directly, so the fragment's consumeBackPress is never asked.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}

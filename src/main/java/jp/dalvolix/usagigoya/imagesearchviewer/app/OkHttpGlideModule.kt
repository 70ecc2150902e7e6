/*
 * Replaces Glide's network loader for URL models with an OkHttp-based loader. The loader uses the
 * client held by the app's HTTP module, which it takes from the App's dependency component when
 * Glide registers its components.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.app

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule as BaseGlideModule
import okhttp3.OkHttpClient as HttpClient
import jp.dalvolix.usagigoya.imagesearchviewer.App
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory as HttpUrlLoaderFactory
import app.search.DataModule as HttpClientHolder

class OkHttpGlideModule : BaseGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val component = (context.applicationContext as App).component
        // Assumes the application component's client provider yields the HTTP clients' module;
        // any other type fails this cast at registration.
        val httpClient = component.httpClientProvider.get() as HttpClientHolder
        // replace removes every registered loader for the GlideUrl-to-InputStream pair before
        // adding this one, so each URL image load goes through this single client instance.
        registry.replace(GlideUrl::class.java, InputStream::class.java, HttpUrlLoaderFactory(httpClient.cachedClient.value as HttpClient))
    }
}

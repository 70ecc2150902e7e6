package jp.dalvolix.usagigoya.imagesearchviewer.app

import android.content.Context
import com.bumptech.glide.Glide
import app.ui2.Registry
import glidemodule.BaseGlideModule
import http.HttpClient
import jp.dalvolix.usagigoya.imagesearchviewer.App
import loader.HttpUrlLoaderFactory
import network.HttpClientHolder

/**
 * Registers an HTTP URL loader built on the app's shared HTTP client, so image loads go through
 * the same client as the rest of the app.
 */
class OkHttpGlideModule : BaseGlideModule(0) {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val component = (context.applicationContext as App).component
        // Assumes the application component's client provider yields an HttpClientHolder; any
        // other type fails this cast at registration.
        val httpClient = component.httpClientProvider.get() as HttpClientHolder
        registry.l(HttpUrlLoaderFactory(httpClient.client.get() as HttpClient))
    }
}

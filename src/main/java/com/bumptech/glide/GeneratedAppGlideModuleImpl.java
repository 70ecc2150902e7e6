/*
 * Connects Glide to the app's OkHttpGlideModule. Glide creates this class with a Context and
 * forwards option setup and component registration to the wrapped module. It also asks this class
 * for the factory that creates request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.search.AppRequestManager;
import jp.dalvolix.usagigoya.imagesearchviewer.app.OkHttpGlideModule;

/**
 * The module Glide looks up by this name, which its annotation processor would generate: it runs
 * the app's module and makes the app's request managers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OkHttpGlideModule appGlideModule = new OkHttpGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from looking for modules declared in the manifest, so only
        // the wrapped module applies.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide creates is an AppRequestManager, built from the same
        // arguments the factory receives.
        return AppRequestManager::new;
    }
}

/*
 * Provider that builds a new ViewerState on every get() from fields the caller must fill first. m
 * must be a ComponentFactory whose scope, component and provider hold the activity, the saved
 * Bundle and the initial SearchBase. The other fields are providers asked once per call, one for
 * each constructor argument. Nothing is cached here, so any single-instance rule rests with
 * whoever wraps this provider.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import app.di2.ComponentFactory;
import app.imagesearch.SearchBase;
import app.imagesearch.main.ViewerState;
import app.search.AppConfig;
import app.search.ServiceLocator;
import app.settings.DebugSettings;
import app.settings.Dependencies;
import consent.ActionChannel;
import consent.CacheController;
import consent.EventFlowHolder2;
import consent.FlagHolder2;
import consent.PendingEvents;
import consent.RatePromptController;
import consent.ResultCallback;
import consent.SearchRepository;

/**
 * Builds the main screen's model. The main activity fills the fields: m is its module (activity,
 * saved state and initial content), n to s the app-wide bindings, t to x its own channels.
 */
public final class x10 implements Provider {
    /**
     * Stored for the caller; get() never reads it.
     */
    public final int kind;
    public Object m;
    public Provider n, o, p, q, r, s, t, u, v, w, x;

    public x10(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        ComponentFactory module = (ComponentFactory) m;
        // o supplies two arguments: the session service's current value, cast to DebugSettings,
        // and the search service.
        ServiceLocator serviceLocator = (ServiceLocator) o.get();
        // Arguments follow the constructor's order, not the field letters: r is read before q.
        return new ViewerState((AppConfig) n.get(), (DebugSettings) serviceLocator.sessionService.getValue(),
                serviceLocator.getSearchService(), (Dependencies) p.get(), (CacheController) r.get(), (ResultCallback) q.get(),
                (RatePromptController) s.get(), (SearchRepository) t.get(), (FlagHolder2) u.get(), (EventFlowHolder2) v.get(),
                (ActionChannel) w.get(), (PendingEvents) x.get(), (AppCompatActivity) module.scope, (Bundle) module.component,
                (SearchBase) module.provider);
    }
}

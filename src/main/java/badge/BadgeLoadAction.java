/*
 * Wraps a one-step suspending body as a two-argument Kotlin lambda. invoke makes a fresh copy tied
 * to the given continuation and runs invokeSuspend at once. That body turns the search-by-image
 * flag off in the feature flags' preferences.
 */
package badge;

import com.google.android.gms.internal.ads.kb1;

import app.settings.FeatureFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears the search-by-image badge once that screen's content has shown (the
 * badge flags are set while a feature is new to the user).
 */
public final class BadgeLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeatureFlags badgeDataModel;

    public BadgeLoadAction(FeatureFlags badgeDataModel, Continuation completion) {
        super(2, completion);
        this.badgeDataModel = badgeDataModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BadgeLoadAction(badgeDataModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BadgeLoadAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the body never blocks or suspends.
        badgeDataModel.preferences.edit().putBoolean("search_by_image_enabled", false).apply();
        return Unit.INSTANCE;
    }
}

/*
 * A result contract for starting an activity: createIntent passes the context and input with their
 * names to kb1.h and returns the input Intent, and parseResult pairs the returned Intent with its
 * result code.
 */
package app.core;

import android.content.Intent;

import androidx.activity.n_2;

import com.google.android.gms.internal.ads.kb1;

import contract.ResultContract;

/**
 * Contract that launches the given Intent unchanged.
 */
public final class SearchIntentContract extends ResultContract {
    @Override
    public final Intent createIntent(n_2 context, Object input) {
        Intent intent = (Intent) input;
        kb1.h("context", context);
        kb1.h("input", intent);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new androidx.activity.result.b_2(intent, resultCode);
    }

    public SearchIntentContract() {
        super(0);
    }
}

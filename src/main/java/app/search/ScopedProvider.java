package app.search;

import android.content.Context;

import app.settings.DebugSettings;
import app.settings.FeatureFlags;

public final class ScopedProvider extends z8.j_2 implements y8.a_2 {
    public final Context context;
    public final g9.v_2 scope;
    public final int kind;

    @Override 
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new FeatureFlags(this.context, this.scope);
            default:
                return new DebugSettings(this.context, this.scope);
        }
    }

    /**
     * kind 0 builds FeatureFlags; any other value builds DebugSettings.
     */
    public ScopedProvider(Context context, g9.v_2 scope, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.scope = scope;
    }
}

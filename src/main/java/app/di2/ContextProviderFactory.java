/*
 * Serves context-based objects from AppDependencies: id 0 the context itself, 1 a new
 * FileUriProvider and any other id a new ImageLoadResultRepository.
 */
package app.di2;

import android.content.Context;

import app.history.ImageLoadResultRepository;

import app.image.FileUriProvider;

import javax.inject.Provider;

public final class ContextProviderFactory implements Provider {
    public final AppDependencies deps;
    // selects which object get() builds
    public final int id;

    @Override
    public final Object get() {
        int i = this.id;
        AppDependencies appDependencies = this.deps;
        switch (i) {
            case 0:
                Context context = appDependencies.context;
                // Only id 0 rejects a null context, throwing NullPointerException at request time;
                // the other ids pass the context on as is.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return context;
            case 1:
                return new FileUriProvider(appDependencies.context);
            default:
                return new ImageLoadResultRepository(appDependencies.context);
        }
    }

    public ContextProviderFactory(AppDependencies appDependencies, int i) {
        this.id = i;
        this.deps = appDependencies;
    }
}

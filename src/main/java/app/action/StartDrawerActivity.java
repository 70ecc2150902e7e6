/*
 * Action wrapping a LoaderRequest named relatedContentData. Equality runs kb1.b on that request,
 * and hashing delegates to it, so the two stay in step.
 */
package app.action;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.LoaderRequest;

public final class StartDrawerActivity extends ImageListComponentHolder {
    public final LoaderRequest relatedContentData;

    public StartDrawerActivity(LoaderRequest value) {
        kb1.h("relatedContentData", value);
        this.relatedContentData = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StartDrawerActivity && kb1.b(this.relatedContentData, ((StartDrawerActivity)other).relatedContentData));
    }

    @Override
    public final int hashCode() {
        // Delegating to the single compared field keeps equal actions on identical hashes.
        return this.relatedContentData.hashCode();
    }

    @Override
    public final String toString() {
        return "StartDrawerActivity(relatedContentData=" + this.relatedContentData + ")";
    }
}

/*
 * Image source given directly by a url string, which becomes both ImageSource.path and the url
 * field. Equality, hash, toString and parcel use only url.
 */
package app.imagesearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

public final class UrlSource extends ImageSource {

    public static final Parcelable.Creator<UrlSource> CREATOR = new parcel.ParcelableCreator(16);

    public final String url;

    public UrlSource(String url) {
        // Here super receives url before kb1.h sees it, so path is assigned from the raw argument
        // first; FileSource and UriSource instead go through a helper before super.
        super(url);
        kb1.h("url", url);
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlSource)) {
            return false;
        } else {
            UrlSource urlSource = (UrlSource) obj;
            if (!kb1.b(this.url, urlSource.url)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return text.StringFormat.appendClosing(new StringBuilder("Url(url="), this.url, ')');
    }

    public void writeToParcel(Parcel parcel, int flags) {
        kb1.h("out", parcel);
        parcel.writeString(this.url);
    }
}

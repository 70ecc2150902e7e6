/*
 * Pairs a fixed kind tag with a mutable int value, and several methods use the kind to decide how
 * to read or deliver that value. The version policy methods report the value as the local version
 * and 0 as the remote version. f(Object) casts its argument to a type chosen by the kind and
 * passes the value to it.
 */
package dynamite;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.l50;
import com.google.android.gms.internal.ads.my0;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.xp0;

import listener.Listener;

public final class ValueHolder implements VersionPolicy, l50, s40, xp0, my0 {
    /**
     * Set once by a constructor: 8 for the no-arg form, 12 for the one-int form, 9 for the copy
     * form, or supplied by the caller.
     */
    public final int kind;
    public int value;

    public ValueHolder() {
        this.kind = 8;
        this.value = 2;
    }

    public ValueHolder(int i) {
        this.kind = 12;
        this.value = i;
    }

    public ValueHolder(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    /**
     * For kind 1 the second int is kept, otherwise the first; for example (5, 7, 1) stores 7 while
     * (5, 7, 2) stores 5.
     */
    public ValueHolder(int i, int i2, int i3) {
        this.kind = i3;
        if (i3 == 1) {
            this.value = i2;
        } else {
            this.value = i;
        }
    }

    public ValueHolder(ValueHolder other) {
        // Only the value is copied; the kind is always 9, whatever the source's kind.
        this.kind = 9;
        this.value = other.value;
    }

    @Override
    public final Object a_6() {
        // Both branches box the same value, so the kind has no effect here.
        switch (this.kind) {
            case 10:
                return Integer.valueOf(this.value);
            default:
                return Integer.valueOf(this.value);
        }
    }

    // For kind 1 the stored value is translated to a fixed code; other kinds return it as is.
    public final int toErrorCode() {
        switch (this.kind) {
            case 1:
                // Only values 2, 5, 29, 42, 22 and 23 map to nonzero codes; for example kind 1
                // with value 42 gives 16, and value 7 gives 0.
                switch (this.value) {
                    case 2:
                        return 10;
                    case 5:
                        return 11;
                    case 29:
                        return 12;
                    case 42:
                        return 16;
                    default:
                        switch (this.value) {
                            case 22:
                                return 1073741824;
                            case 23:
                                return 15;
                            default:
                                return 0;
                        }
                }
            default:
                return this.value;
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        // Always 0, whatever the arguments.
        return 0;
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        // Returns the stored value for every kind.
        return this.value;
    }

    @Override
    public final void f(Object obj) {
        // The caller must pass an object of the type this kind expects, or the cast throws
        // ClassCastException. Kinds 3 and 5 share the Listener path.
        switch (this.kind) {
            case 3:
                ((Listener) obj).onValue(this.value);
                return;
            case 4:
                ((jp0) obj).z2(this.value);
                return;
            case 5:
                ((Listener) obj).onValue(this.value);
                return;
            case 6:
                ((oq) obj).D(this.value);
                return;
            default:
                // Every other kind, including 1, 8, 9 and 12, writes the value into a parcel and
                // sends it through d1 under code 7.
                xp xpVar = (xp) obj;
                int i = this.value;
                wp wpVar = (wp) xpVar;
                Parcel parcel = wpVar.Y();
                parcel.writeInt(i);
                wpVar.d1(parcel, 7);
                return;
        }
    }
}

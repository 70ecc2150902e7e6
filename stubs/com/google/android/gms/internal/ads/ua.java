/*
 * Stand-in for a Play services binder proxy under its shrunk name (the service is not rebuilt here): the remote binder (n) and its interface token (o).
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class ua {
    public final IBinder n;
    public final String o;

    public ua(IBinder n, String o) {
        this.n = n;
        this.o = o;
    }
}

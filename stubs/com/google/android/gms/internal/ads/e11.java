/*
 * Stand-in for the ads SDK's output sink that standard output and error are sent to (the ads
 * service is not rebuilt here): each line written goes to the log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class e11 extends OutputStream {
    public final int kind;
    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    public e11(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void write(int b) {
        if (b != '\n') {
            line.write(b);
            return;
        }
        Log.i("System", line.toString());
        line.reset();
    }
}

/*
 * Stand-in for Glide's entry point under the shrunk build's name: a(context) is Glide for the
 * context, whose retriever (q) gives the request manager of a context (b), handing on to Glide.
 */
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static final class Retriever {
        public RequestManager b(Context context) {
            return Glide.with(context);
        }
    }

    public final Retriever q = new Retriever();

    public static b_2 a(Context context) {
        Glide.get(context);
        return new b_2();
    }
}

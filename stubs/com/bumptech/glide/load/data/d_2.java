/*
 * Stand-in for Glide's data-fetcher callback under its shrunk name: e() with the data, b() with a
 * failure (the served Glide keeps its own).
 */
package com.bumptech.glide.load.data;

public interface d_2 {
    void e(Object data);

    void b(Exception exception);
}

/*
 * Stand-in for Room's cursor helper under the shrunk build's name, handing on to Room's CursorUtil;
 * the shrunk build merged the base of the image load results into it.
 */
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public class d_2 {
    public static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

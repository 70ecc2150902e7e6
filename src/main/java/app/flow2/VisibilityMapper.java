/*
 * Maps a Boolean to 0 when true and 8 when false, and a null Boolean throws on unboxing.
 */
package app.flow2;

import app.functional.Mapper;

public final class VisibilityMapper implements Mapper {
    @Override
    public final Object apply(Object result) {
        Boolean flag = (Boolean) result;

        int replyGif = 8;
        if (flag) {
            replyGif = 0;
        }

        return replyGif;
    }
}

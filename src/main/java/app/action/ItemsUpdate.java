/*
 * position is a boxed Integer, so null can leave the page unchanged; items is stored as the same
 * list reference, not a copy.
 */
package app.action;

import java.util.List;

/**
 * The viewer's pages are items now; position, when set, is the page to show.
 */
public final class ItemsUpdate extends ImageListComponentHolder {
    public final List items;
    public final Integer position;

    public ItemsUpdate(List items, Integer position) {
        this.items = items;
        this.position = position;
    }
}

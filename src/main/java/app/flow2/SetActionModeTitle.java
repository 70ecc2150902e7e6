/*
 * Carries the title text for the history screen's action mode as a value object. Equality and hash
 * rest on the title alone, so two commands with the same text count as the same command.
 */
package app.flow2;

import text.StringFormat;

import com.google.android.gms.internal.ads.kb1;

public final class SetActionModeTitle extends ViewCommand {
    public final String title;

    public SetActionModeTitle(String string) {
        kb1.h("actionModelTitle", (Object)string);
        this.title = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetActionModeTitle)) {
            return false;
        }
        SetActionModeTitle setActionModeTitle = (SetActionModeTitle)object;
        if (!kb1.b(this.title, setActionModeTitle.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls title.hashCode() directly, so a null title would throw here.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendClosing(new StringBuilder("SetActionModeTitle(actionModelTitle="), this.title, ')');
    }
}

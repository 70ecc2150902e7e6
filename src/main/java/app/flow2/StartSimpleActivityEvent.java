/*
 * A FlowEvent carrying a SettingsPage, set by ContentStateObserver for kind 5 and up on
 * MainScreenViewModel events.
 */
package app.flow2;

import app.imagesearch.SettingsPage;
import com.google.android.gms.internal.ads.kb1;

public final class StartSimpleActivityEvent extends FlowEvent {
    public final SettingsPage simpleContentType;
    /** simpleContentType under the name the drawer reads. */
    public final SettingsPage request;

    public StartSimpleActivityEvent(SettingsPage settingsPage) {
        kb1.h("simpleContentType", settingsPage);
        this.simpleContentType = settingsPage;
        // request and simpleContentType are one object.
        this.request = settingsPage;
    }

    @Override
    public boolean equals(Object o) {
        // The pages are compared by reference, so two events are equal only when they hold the
        // same SettingsPage object.
        return this == o || ((o instanceof StartSimpleActivityEvent) && this.simpleContentType == ((StartSimpleActivityEvent) o).simpleContentType);
    }

    public int hashCode() {
        return this.simpleContentType.hashCode();
    }

    public String toString() {
        return "StartSimpleActivity(" + ("simpleContentType=" + this.simpleContentType) + ")";
    }
}

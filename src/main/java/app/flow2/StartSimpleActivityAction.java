/*
 * A HomeAction carrying a SettingsPage, set by ContentActionObserver kind 7 on HomeViewModel
 * events.
 */
package app.flow2;

import app.imagesearch.SettingsPage;
import com.google.android.gms.internal.ads.kb1;

public final class StartSimpleActivityAction extends HomeAction {
    public final SettingsPage simpleContentType;
    /** simpleContentType under the name the main screen reads. */
    public final SettingsPage request;

    public StartSimpleActivityAction(SettingsPage settingsPage) {
        kb1.h("simpleContentType", settingsPage);
        this.simpleContentType = settingsPage;
        // request and simpleContentType are one object.
        this.request = settingsPage;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the pages by reference, not with equals. So two actions are equal only
        // when they hold the same SettingsPage object.
        return this == o || ((o instanceof StartSimpleActivityAction) && this.simpleContentType == ((StartSimpleActivityAction) o).simpleContentType);
    }

    public int hashCode() {
        return this.simpleContentType.hashCode();
    }

    public String toString() {
        return "StartSimpleActivity(simpleContentType=" + simpleContentType + ")";
    }
}

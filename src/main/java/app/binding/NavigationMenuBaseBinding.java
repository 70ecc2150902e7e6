/*
 * Abstract binding that holds six NavigationItemView entries of a navigation menu as final fields,
 * assigned in the order the constructor receives them. It passes 0 to the o_2 constructor and
 * keeps no model, so subclasses only fill in fixed content.
 */
package app.binding;

import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationItemView;

public abstract class NavigationMenuBaseBinding extends androidx.databinding.o_2 {

    public final NavigationItemView navDebugs;

    public final NavigationItemView navDownloads;

    public final NavigationItemView navHistory;

    public final NavigationItemView navSearch;

    public final NavigationItemView navSearchByImage;

    public final NavigationItemView navSettings;

    /**
     * Parameters come in alphabetical field order rather than layout order; subclasses map their
     * binding slots onto this order.
     */
    public NavigationMenuBaseBinding(View root, NavigationItemView navDebugs, NavigationItemView navDownloads, NavigationItemView navHistory, NavigationItemView navSearch, NavigationItemView navSearchByImage, NavigationItemView navSettings) {
        super(0, root, null);
        this.navDebugs = navDebugs;
        this.navDownloads = navDownloads;
        this.navHistory = navHistory;
        this.navSearch = navSearch;
        this.navSearchByImage = navSearchByImage;
        this.navSettings = navSettings;
    }
}

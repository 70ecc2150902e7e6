/*
 * Directory row kinds; each ordinal doubles as the adapter's view type.
 */
package ui.adapter;

import companions.CompanionHelper;

public enum DirectoryItemType {
    PARENT,
    CHILD;

    public static final CompanionHelper typeHelper = new CompanionHelper();

    DirectoryItemType() {}
}

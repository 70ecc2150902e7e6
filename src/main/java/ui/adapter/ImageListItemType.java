/*
 * Image list row kinds; the ordinals IMAGE 0 and PROGRESS 1 serve as view types.
 */
package ui.adapter;

import companions.CompanionHelper;

public enum ImageListItemType {
    IMAGE,
    PROGRESS;

    public static final CompanionHelper typeHelper = new CompanionHelper();

    ImageListItemType() {}
}

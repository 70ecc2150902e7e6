/*
 * Floating input row kinds; the ordinals HISTORY 0 and API 1 serve as view types.
 */
package ui.adapter;

import companions.CompanionHelper;

public enum FloatingInputType {
    HISTORY,
    API;

    public static final CompanionHelper typeHelper = new CompanionHelper();

    FloatingInputType() {}
}

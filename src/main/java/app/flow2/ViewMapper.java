package app.flow2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.action.DefaultState;
import app.action.ErrorState;
import app.action.OpenDrawer;
import app.action.ShowState;
import app.action.ImageListComponentHolder;
import app.functional.Filter;
import app.functional.Mapper;
import app.ui.crop.MenuArrowState;

/**
 * Maps and filters the values of UI sources, with kind picking the rule. apply casts each value
 * and passes booleans either to selectValue, which gives a visibility number, a string id or a
 * menu drawable id, or to selectState, which gives a list component action. Kind 6 maps a count
 * and kind 7 an arrow state instead. test passes a Boolean through unchanged for every kind. The
 * instances are shared constants, many under several names, and hold no state but kind.
 */
public final class ViewMapper implements Filter, Mapper {
    /**
     * A kind affects behaviour only through the switches below. A new constant with a kind above
     * 20 makes apply choose between OpenDrawer and DefaultState, and makes selectValue return a
     * menu drawable id.
     */
    public static final ViewMapper FOLDER_TEXT = new ViewMapper(0);
    public static final ViewMapper CONTENT_VISIBILITY = new ViewMapper(1);
    public static final ViewMapper EMPTY_VISIBILITY = new ViewMapper(2);
    public static final ViewMapper ACTION_STATE = new ViewMapper(3);
    public static final ViewMapper MENU_ICON = new ViewMapper(4);
    public static final ViewMapper LOADING_VISIBILITY = new ViewMapper(5);
    public static final ViewMapper ITEM_COUNT_VISIBILITY = new ViewMapper(6);
    public static final ViewMapper ARROW_STATE = new ViewMapper(7);
    public static final ViewMapper ERROR_VISIBILITY = new ViewMapper(8);
    public static final ViewMapper PAGE_VISIBILITY = new ViewMapper(9);
    public static final ViewMapper SELECTION_VISIBILITY = new ViewMapper(10);
    public static final ViewMapper SORT_VISIBILITY = new ViewMapper(11);
    public static final ViewMapper SHARE_VISIBILITY = new ViewMapper(12);
    public static final ViewMapper INVERTED_VISIBILITY = new ViewMapper(13);
    public static final ViewMapper EMPTY_TEXT = new ViewMapper(14);
    public static final ViewMapper LOADING_STATE = new ViewMapper(15);
    public static final ViewMapper ERROR_STATE = new ViewMapper(16);
    public static final ViewMapper SORT_STATE = new ViewMapper(17);
    public static final ViewMapper FOLDER_VISIBILITY = new ViewMapper(18);
    public static final ViewMapper SHARE_STATE = new ViewMapper(19);
    public static final ViewMapper IDLE_STATE = new ViewMapper(20);
    /** The progress row: the spinner shows while the next page loads, the retry icon otherwise. */
    public static final ViewMapper VALUE_MAPPER = LOADING_STATE;
    /**
     * Aliases refer to constants declared above them. Static fields initialise from top to bottom,
     * so an alias moved above its target would be null. STATE_MAPPER is kind 13, the one inverted
     * visibility rule: true gives 8 and false gives 0.
     */
    public static final ViewMapper STATE_MAPPER = INVERTED_VISIBILITY;
    /** A grid row's size label: shown when the setting is on. */
    public static final ViewMapper DEFAULT = SORT_STATE;
    /** The saved images screen's navigation icon: the menu icon, with a badge when the flag is set. */
    public static final ViewMapper pageMapper = MENU_ICON;
    /** The menu icon, with a badge when the flag is set, as the error screen's title reads it. */
    public static final ViewMapper badgeMapper = MENU_ICON;
    /** The search-by-image toolbar: pinned (open drawer) while true, scrolling (default) otherwise. */
    public static final ViewMapper TOOLBAR_SCROLL = SHARE_STATE;
    /**
     * The search input's bar: the divider and the overlay show while suggestions are listed, the
     * arrow replaces the menu icon while the input is open, the icons show while their flag holds.
     */
    public static final ViewMapper searchStoreMapper = ITEM_COUNT_VISIBILITY;
    /**
     * Kind 7: true gives MenuArrowState.ARROW, and false gives MENU.
     */
    public static final ViewMapper searchStoreTextMapper = ARROW_STATE;
    /**
     * Three names share kind 12: a true flag gives 0 and false gives 8, the values Android uses
     * for View.VISIBLE and View.GONE.
     */
    public static final ViewMapper contentSourceMapper = SHARE_VISIBILITY;
    public static final ViewMapper queryChangesMapper = SHARE_VISIBILITY;
    public static final ViewMapper validQueryMapper = SHARE_VISIBILITY;
    /**
     * Kind 6 expects a Number, not a Boolean. Any count above 0 gives 0, and 0 or a negative count
     * gives 8.
     */
    public static final ViewMapper canNavigateMapper = ITEM_COUNT_VISIBILITY;
    /** The folder list: shown while it has rows, the empty text otherwise, which tells an empty folder from one that could not be listed. */
    public static final ViewMapper titleMapper = CONTENT_VISIBILITY;
    /**
     * Kind 2 maps true to 0 and false to 8; as a filter it keeps true values.
     */
    public static final ViewMapper imageMapper = EMPTY_VISIBILITY;
    /**
     * Kind 0 returns a string id: list_empty_folder for true and list_error_folder for false.
     */
    public static final ViewMapper relatedMapper = FOLDER_TEXT;
    /**
     * These four are new objects with kinds 0 to 3. They are separate from FOLDER_TEXT,
     * CONTENT_VISIBILITY, EMPTY_VISIBILITY and ACTION_STATE but behave the same, and since equals
     * is not overridden, only identity tells them apart.
     */
    public static final ViewMapper PASS_FOLDER = new ViewMapper(0);
    public static final ViewMapper PASS_CONTENT = new ViewMapper(1);
    public static final ViewMapper PASS_EMPTY = new ViewMapper(2);
    public static final ViewMapper PASS_ACTION = new ViewMapper(3);

    /**
     * The only state. Kinds 0 to 20 each have a rule, and any other value, negative ones included,
     * takes the default branches.
     */
    public final int kind;

    public ViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        // Kinds 3, 19 and those above 20 return a ImageListComponentHolder, kind 7 returns an arrow state, kind
        // 6 counts items, and all other kinds go through selectValue.
        switch (kind) {
            case 3: {
                // Every branch casts first, so a value of the wrong type throws
                // ClassCastException, and a null Boolean throws NullPointerException when it is
                // unboxed into selectState's boolean parameter.
                Boolean statusBoolean = (Boolean) status;

                ImageListComponentHolder state = selectState(statusBoolean);
                return state;
            }

            case 6: {
                int size = ((Number) status).intValue();

                // Starts at 8 and becomes 0 only for a positive size; for example, 3 gives 0 and 0
                // gives 8. Any Number works, narrowed by intValue.
                int visibility = 8;
                if (size > 0) {
                    visibility = 0;
                }

                return visibility;
            }

            case 7: {
                Boolean statusBoolean = (Boolean) status;

                MenuArrowState arrowState;
                // A null Boolean throws on unboxing in this test.
                if (statusBoolean) {
                    arrowState = MenuArrowState.ARROW;
                } else {
                    arrowState = MenuArrowState.MENU;
                }

                return arrowState;
            }

            case 13: {
                Boolean statusBoolean = (Boolean) status;

                // Kind 13, under both INVERTED_VISIBILITY and STATE_MAPPER, goes through
                // selectValue like the plain visibility kinds but gets the opposite result there.
                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 19: {
                Boolean statusBoolean = (Boolean) status;

                ImageListComponentHolder state = selectState(statusBoolean);
                return state;
            }

            case 17: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 16: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 15: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 14: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                // Kind 14 gives a string resource id rather than a visibility: list_empty_image
                // when true and list_error_image when false.
                return result;
            }

            case 12: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 11: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 10: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 9: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 8: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 5: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 4: {
                Boolean statusBoolean = (Boolean) status;

                // Kind 4 returns a drawable id: the badged menu icon when true and the plain one
                // when false.
                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 2: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            case 1: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            // Kinds 18 and 0 share this branch, yet selectValue splits them: 0 gives a folder
            // string id, and 18 gives a visibility of 0 or 8.
            case 18:
            case 0: {
                Boolean statusBoolean = (Boolean) status;

                Integer result = selectValue(statusBoolean);
                return result;
            }

            // IDLE_STATE, kind 20, lands here along with any negative kind, so true gives
            // OpenDrawer.INSTANCE and false gives DefaultState.INSTANCE.
            default: {
                Boolean statusBoolean = (Boolean) status;

                ImageListComponentHolder state = selectState(statusBoolean);
                return state;
            }
        }
    }

    /**
     * Every case returns the Boolean as it is, so the filter keeps true and drops false whatever
     * the kind, and a null value throws on unboxing.
     */
    @Override
    public boolean test(Object statusObj) {
        switch (kind) {
            case 2: {
                Boolean status = (Boolean) statusObj;

                boolean result = status;
                return result;
            }

            case 1: {
                Boolean status = (Boolean) statusObj;

                boolean result = status;
                return result;
            }

            case 0: {
                Boolean status = (Boolean) statusObj;

                boolean result = status;
                return result;
            }

            default: {
                Boolean status = (Boolean) statusObj;

                boolean result = status;
                return result;
            }
        }
    }

    /**
     * Picks a ImageListComponentHolder. Kind 3 chooses between show and error, and every other kind chooses
     * between open-drawer and default.
     */
    public ImageListComponentHolder selectState(boolean status) {
        ImageListComponentHolder defaultState = DefaultState.INSTANCE;
        ImageListComponentHolder actionState = OpenDrawer.INSTANCE;

        ImageListComponentHolder result = defaultState;

        switch (kind) {
            case 19: {
                result = defaultState;

                if (status) {
                    result = actionState;
                }
                return result;
            }

            case 3: {
                result = defaultState;

                // For kind 3 the default is overwritten at once, so a false status gives
                // ErrorState.INSTANCE, not DefaultState.
                result = ErrorState.INSTANCE;
                if (status) {
                    result = ShowState.INSTANCE;
                }

                return result;
            }

            // This branch applies the same rule as kind 19, so only kind 3 differs in this method.
            default: {
                result = defaultState;
                
                if (status) {
                    result = actionState;
                }

                return result;
            }
        }
    }

    /**
     * Returns an Integer for a boolean. The visibility kinds give 0 when true and 8 when false,
     * and kind 13 gives the reverse. Kinds 0 and 14 give a string resource id, while kind 4 and
     * the unlisted kinds give a menu drawable id.
     */
    public Integer selectValue(boolean status) {
        int menuDrawable = R.drawable.vector_menu_24dp;
        int menuDrawableBadge = R.drawable.vector_menu_with_badge_24dp;

        // 8 is the hidden value each visibility branch starts from before it checks the status.
        Integer result = 8;

        switch (kind) {
            // A true status returns the empty-folder string early, and false falls through to the
            // error-folder string.
            case 0:
                result = R.string.list_empty_folder;

                if (status) {
                    return result;
                }

                return R.string.list_error_folder;

            case 17:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 16:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 15:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 14:
                result = R.string.list_empty_image;

                if (status) {
                    return result;
                }

                return R.string.list_error_image;

            // The one inverted visibility: a false status gives 0, and a true status gives 8.
            case 13:
                result = 8;

                if (!status) {
                    result = 0;
                }
                return result;

            case 12:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 11:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 10:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 9:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 8:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            // Kinds 18 and 5 share one rule: true gives 0 and false gives 8.
            case 18:
            case 5:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 4:
                result = menuDrawable;

                if (status) {
                    result = menuDrawableBadge;
                }
                return result;

            case 2:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            case 1:
                result = 8;

                if (status) {
                    result = 0;
                }
                return result;

            // Kinds with no case here, such as 3, 6, 7, 19 and 20, get the menu drawable choice.
            // apply never sends them here, so only a direct call reaches this branch.
            default:
                result = menuDrawable;

                if (status) {
                    result = menuDrawableBadge;
                }
                return result;
        }
    }
}

/*
 * One class carries many small mappings and filters, chosen by the kind number each instance
 * holds: apply picks a mapping, test picks a filter, and the same kind number means different
 * things in each. Image search states become availability flags or ItemStatus values, ItemStatus
 * becomes single display flags, feature booleans become navigation ids, and path strings become
 * normalized paths and emptiness checks. Two constants with the same kind act the same through
 * either method.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;
import java.util.Collection;

import app.imagesearch3.ImageSearchState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;
import app.destination.Destination;
import app.destination.ImageList;
import kotlin.Unit;
import app.values.StateFlagPair;
import app.functional.Filter;
import app.functional.Mapper;
import app.imagesearch.SettingsPage;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import state.PathUtils;

public final class StateMapper implements Mapper, Filter {
	/* Mappers */
	public static final StateMapper FILE_PATH_MAPPER = new StateMapper(0);
	public static final StateMapper BOOLEAN_TRUE_MAPPER = new StateMapper(1);
	public static final StateMapper BOOLEAN_FALSE_MAPPER = new StateMapper(2);
	public static final StateMapper AVAILABLE_MAPPER = new StateMapper(3);
	public static final StateMapper ERROR_STATE_MAPPER = new StateMapper(4);
	public static final StateMapper LOADING_OR_EMPTY_MAPPER = new StateMapper(5);
	public static final StateMapper EXIST_STATE_MAPPER = new StateMapper(6);
	public static final StateMapper ITEM_STATUS_MAPPER = new StateMapper(7);
	public static final StateMapper NEGATE_MAPPER = new StateMapper(8);
	public static final StateMapper SEARCH_BY_IMAGE_ID_MAPPER = new StateMapper(9);
	public static final StateMapper DOWNLOAD_ID_MAPPER = new StateMapper(10);
	public static final StateMapper HISTORY_ID_MAPPER = new StateMapper(11);
	public static final StateMapper SETTING_ID_MAPPER = new StateMapper(12);
	public static final StateMapper FILTER_ACTION_MAPPER = new StateMapper(13);
	public static final StateMapper IMAGE_LIST_MAPPER = new StateMapper(14);
	public static final StateMapper NORMALIZE_MAPPER = new StateMapper(15);

	/* Filters */
	public static final StateMapper NOT_FILTER_0 = new StateMapper(0);
	/**
	 * The filter constants reuse the kind numbers of the mapper constants, e.g. NOT_FILTER_0 has
	 * FILE_PATH_MAPPER's kind 0; only whether test or apply is called tells them apart.
	 */
	public static final StateMapper TRUE_FILTER_1 = new StateMapper(1);
	public static final StateMapper NOT_FILTER_2 = new StateMapper(2);
	public static final StateMapper PAIR_FLAG_FILTER = new StateMapper(3);
	public static final StateMapper TRUE_FILTER_4 = new StateMapper(4);
	public static final StateMapper CHECKED_FILTER_5 = new StateMapper(5);
	public static final StateMapper CHECKED_FILTER_6 = new StateMapper(6);
	public static final StateMapper TRUE_FILTER_7 = new StateMapper(7);
	public static final StateMapper NON_EMPTY_FILTER = new StateMapper(8);
	// The search box's filters: suggestions are fetched while loading and open (true), cancelled
	// otherwise (false); the presenter refreshes when the input opens.
	public static final StateMapper forOpened = TRUE_FILTER_1;
	public static final StateMapper forClosed = NOT_FILTER_0;
	public static final StateMapper forInput = TRUE_FILTER_4;

	// Selects which mapping or filter this instance performs
	public final int kind;

	public StateMapper(final int param) {
		kind = param;
	}

	@Override
	public Object apply(final Object input) {
		final int kind = this.kind;
		boolean available = false;
		switch (kind) {
			case 0: {
				final File file = (File) input;
				kb1.h("it", file);
				return file.getPath();
			}

			// The inner switch repeats the outer kind, so kind 1 always yields TRUE and kind 2
			// always yields FALSE; the Unit event itself is not used beyond the check.
			case 1: {
				final Unit event = (Unit) input;
				final Boolean value;
				switch (kind) {
					case 1:
						kb1.h("it", event);
						value = Boolean.TRUE;
						break;
					default:
						kb1.h("it", event);
						value = Boolean.FALSE;
						break;
				}
				return value;
			}

			case 2: {
				final Unit event = (Unit) input;
				final Boolean value;
				switch (kind) {
					case 1:
						kb1.h("it", event);
						value = Boolean.TRUE;
						break;
					default:
						kb1.h("it", event);
						value = Boolean.FALSE;
						break;
				}
				return value;
			}

			case 3: {
				final ImageSearchState state = (ImageSearchState) input;
				kb1.h("it", state);
				// Initial and existing states count as available and empty does not; any other
				// ImageSearchState throws.
				if (state instanceof ExistState || kb1.b(state, EmptyState.initial))
					available = true;
				else if (!kb1.b(state, EmptyState.empty))
					throw new androidx.fragment.app.o_2(11, (Object) null);
				return available;
			}

			// Kinds 4 to 6 cast to ItemStatus so the call resolves to the apply(ItemStatus)
			// overload, which picks the flag by kind.
			case 4: {
				return apply(((ItemStatus) input));
			}

			case 5: {
				return apply(((ItemStatus) input));
			}

			case 6: {
				return apply(((ItemStatus) input));
			}

			// Example: initial becomes LOADING, empty becomes ERROR, an ExistState with three
			// items becomes EXIST and one with none becomes EMPTY.
			case 7: {
				final ImageSearchState state = (ImageSearchState) input;
				kb1.h("it", state);
				final ItemStatus value;
				if (kb1.b(state, EmptyState.initial))
					value = ItemStatus.LOADING;
				else if (kb1.b(state, EmptyState.empty))
					value = ItemStatus.ERROR;
				else {
					if (!(state instanceof ExistState))
						throw new androidx.fragment.app.o_2(11, (Object) null);
					value = !((Collection) ((ExistState) state).imageLoadResult.items).isEmpty()
							? ItemStatus.EXIST : ItemStatus.EMPTY;
				}
				return value;
			}

			case 8: {
				return !(Boolean) input;
			}

			// Kinds 9 to 12 turn a feature flag into a navigation menu id, or 0 when the flag is
			// false; see navigationId.
			case 9: {
				return navigationId((Boolean) input);
			}

			case 10: {
				return navigationId((Boolean) input);
			}

			case 11: {
				return navigationId((Boolean) input);
			}

			case 12: {
				return navigationId((Boolean) input);
			}

			case 13: {
				kb1.h("it", (Unit) input);
				return SettingsPage.Filter;
			}

			case 14: {
				return (Destination) input instanceof ImageList;
			}

			// Kinds from 15 up normalize a path string, with false as normalizePath's second
			// argument.
			default: {
				final String path = (String) input;
				kb1.h("it", path);
				return PathUtils.normalizePath(path, false);
			}
		}
	}

	@Override
	public boolean test(final Object input) {
		final int kind = this.kind;
		switch (kind) {
			// Kinds 0 and 2 invert the boolean, so NOT_FILTER_0 passes false and drops true; kinds
			// 1, 4 and 7 pass the value unchanged.
			case 0: {
				boolean value = (Boolean) input;
				switch (kind) {
					case 0:
					case 2:
						value ^= true;
						break;
					default:
						break;
				}
				return value;
			}

			case 1: {
				boolean value = (Boolean) input;
				switch (kind) {
					case 0:
					case 2:
						value ^= true;
						break;
					default:
						break;
				}
				return value;
			}

			case 2: {
				boolean value = (Boolean) input;
				switch (kind) {
					case 0:
					case 2:
						value ^= true;
						break;
					default:
						break;
				}
				return value;
			}

			// Passes a StateFlagPair when its flag is true; the other half of the pair is not
			// read.
			case 3: {
				final StateFlagPair pair = (StateFlagPair) input;
				kb1.h("<name for destructuring parameter 0>", pair);
				final Boolean flag = (Boolean) pair.flag;
				kb1.e(flag);
				return flag;
			}

			case 4: {
				boolean value = (Boolean) input;
				switch (kind) {
					case 0:
					case 2:
						value ^= true;
						break;
					default:
						break;
				}
				return value;
			}

			// Both inner branches are the same, so kinds 5 and 6 pass the input flag as is.
			case 5: {
				final Boolean flag = (Boolean) input;
				boolean value;
				switch (kind) {
					case 5:
						kb1.e(flag);
						value = flag;
						break;
					default:
						kb1.e(flag);
						value = flag;
						break;
				}
				return value;
			}

			case 6: {
				final Boolean flag = (Boolean) input;
				boolean value;
				switch (kind) {
					case 5:
						kb1.e(flag);
						value = flag;
						break;
					default:
						kb1.e(flag);
						value = flag;
						break;
				}
				return value;
			}

			case 7: {
				boolean value = (Boolean) input;
				switch (kind) {
					case 0:
					case 2:
						value ^= true;
						break;
					default:
						break;
				}
				return value;
			}

			// Kinds from 8 up pass only strings of length one or more, so an empty query is
			// dropped.
			default: {
				final String text = (String) input;
				kb1.h("it", text);
				return text.length() > 0;
			}
		}
	}

	/**
	 * Reached from apply(Object) for kinds 4 to 6: kind 4 reports showsError, kind 5 whether
	 * loading or empty shows, and kind 6 or any other kind showsExist.
	 */
	public Boolean apply(final ItemStatus state) {
		switch (kind) {
			case 4: {
				kb1.h("it", state);
				return state.showsError;
			}

			case 5: {
				kb1.h("it", state);
				return state.showsLoading || state.showsEmpty;
			}

			default: {
				kb1.h("it", state);
				return state.showsExist;
			}
		}
	}

	/**
	 * Example: kind 10 with true returns R.id.nav_download and with false returns 0; kind 12 and
	 * any kind outside 9 to 11 fall to nav_setting.
	 */
	public Integer navigationId(final boolean enabled) {
		final int kind = this.kind;
		final int none = 0;
		switch (kind) {
			case 9:
				return enabled ? R.id.nav_search_by_image : none;
			case 10:
				return enabled ? R.id.nav_download : none;
			case 11:
				return enabled ? R.id.nav_history : none;
			default:
				return enabled ? R.id.nav_setting : none;
		}
	}
}

/*
 * Puts several functions behind one Function1 and picks among them with an integer id that is
 * fixed at construction. Ids 1 to 13 each run one step of preference upgrading on a
 * SharedPreferences, either setting flags to true or moving a value from an old key to a new one
 * and deleting the old key. Id 0 takes an item number instead and hands it to a main-screen or
 * home view model taken from the ListenerBinding receiver. The constructor gives MethodReference
 * the owner class, name and signature for the id, and invoke branches on the same id to do the
 * work.
 */
package app.ui;

import android.content.SharedPreferences;

import app.binding.ListenerBinding;
import kotlin.Unit;
import app.flow2.ClickAction;
import app.flow2.HomeViewModel;
import app.flow2.MainScreenViewModel;
import app.flow2.ViewState;
import kotlin.jvm.functions.Function1;
import app.prefs.DialogMigrationSteps;
import app.prefs.MigrationSteps;
import app.prefs.ThumbnailMigrationSteps;
import app.reflection.MethodReference;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

public final class PreferenceMigration extends MethodReference implements Function1 {
    /**
     * The reflection metadata passed to super and the behaviour of invoke and migrate both depend
     * on this id, so the helpers below and the switches must agree whenever an id is added or
     * changed.
     */
    public final int functionId;

    // Ids 1 to 13 refer to a preference migration step, every other id to the navigation item callback.
    public PreferenceMigration(int i, Object obj) {
        // The helpers run before the field below is assigned, so they take the id as a parameter;
        // Java does not allow reading functionId before super returns.
        super(1, obj, ownerClass(i), methodName(i), methodSignature(i));
        this.functionId = i;
    }

    /**
     * Id 0 and any id outside 1 to 13 map to ItemSelectHandler, which matches the navigation
     * callback that invoke runs for id 0.
     */
    private static Class ownerClass(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return MigrationSteps.class;
            case 11:
                return DialogMigrationSteps.class;
            case 12:
            case 13:
                return ThumbnailMigrationSteps.class;
            default:
                return ItemSelectHandler.class;
        }
    }

    /**
     * Several ids share a name because they belong to different owner classes. Id 2 is
     * migrateFromVersion0ToVersion1 on MigrationSteps, id 11 is the same name on
     * DialogMigrationSteps and id 12 is that name on ThumbnailMigrationSteps. Id 1 names the last
     * MigrationSteps step, 9 to 10, not the first one.
     */
    private static String methodName(int i) {
        switch (i) {
            case 1:
                return "migrateFromVersion9ToVersion10";
            case 2:
                return "migrateFromVersion0ToVersion1";
            case 3:
                return "migrateFromVersion1ToVersion2";
            case 4:
                return "migrateFromVersion2ToVersion3";
            case 5:
                return "migrateFromVersion3ToVersion4";
            case 6:
                return "migrateFromVersion4ToVersion5";
            case 7:
                return "migrateFromVersion5ToVersion6";
            case 8:
                return "migrateFromVersion6ToVersion7";
            case 9:
                return "migrateFromVersion7ToVersion8";
            case 10:
                return "migrateFromVersion8ToVersion9";
            case 11:
                return "migrateFromVersion0ToVersion1";
            case 12:
                return "migrateFromVersion0ToVersion1";
            case 13:
                return "migrateFromVersion1ToVersion2";
            default:
                return "onNavigationItemSelect";
        }
    }

    /**
     * Every migration step takes one SharedPreferences and returns nothing. For example, id 4
     * gives migrateFromVersion2ToVersion3(Landroid/content/SharedPreferences;)V, while id 0 gives
     * onNavigationItemSelect(I)V.
     */
    private static String methodSignature(int i) {
        if (i >= 1 && i <= 13) {
            return methodName(i) + "(Landroid/content/SharedPreferences;)V";
        }
        return "onNavigationItemSelect(I)V";
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 is the navigation callback. Every other id passes the argument to migrate, which
        // switches on the id again, so the separate cases here all do the same thing.
        switch (this.functionId) {
            case 0:
                // For id 0 the argument must be a Number, and for every other id it must be a
                // SharedPreferences; otherwise the cast throws ClassCastException.
                int intValue = ((Number) obj).intValue();
                ListenerBinding listenerBinding = (ListenerBinding) this.receiver;
                // Binding type 0 holds a MainScreenViewModel; any other type is cast to
                // HomeViewModel.
                switch (listenerBinding.type) {
                    case 0: {
                        MainScreenViewModel mainViewModel = (MainScreenViewModel) listenerBinding.value;
                        mainViewModel.getClass();
                        Registry registry = MultiAdapter.instance;
                        Object[] objArr = new Object[0];
                        registry.getClass();
                        Registry.dispatchArgs(objArr);
                        // The item number is stored before ClickAction is emitted, so a subscriber
                        // that reads service.selectedItem while handling the event already sees
                        // the new value.
                        mainViewModel.service.selectedItem = intValue;
                        mainViewModel.events.accept(ClickAction.INSTANCE);
                        break;
                    }
                    default: {
                        HomeViewModel homeViewModel = (HomeViewModel) listenerBinding.value;
                        homeViewModel.getClass();
                        Registry registry = MultiAdapter.instance;
                        Object[] objArr = new Object[0];
                        registry.getClass();
                        Registry.dispatchArgs(objArr);
                        homeViewModel.state.pendingNavigationId = intValue;
                        homeViewModel.events.accept(ViewState.INSTANCE);
                        break;
                    }
                }
                break;
            case 1:
                migrate((SharedPreferences) obj);
                break;
            case 2:
                migrate((SharedPreferences) obj);
                break;
            case 3:
                migrate((SharedPreferences) obj);
                break;
            case 4:
                migrate((SharedPreferences) obj);
                break;
            case 5:
                migrate((SharedPreferences) obj);
                break;
            case 6:
                migrate((SharedPreferences) obj);
                break;
            case 7:
                migrate((SharedPreferences) obj);
                break;
            case 8:
                migrate((SharedPreferences) obj);
                break;
            case 9:
                migrate((SharedPreferences) obj);
                break;
            case 10:
                migrate((SharedPreferences) obj);
                break;
            case 11:
                migrate((SharedPreferences) obj);
                break;
            case 12:
                migrate((SharedPreferences) obj);
                break;
            default:
                migrate((SharedPreferences) obj);
                break;
        }
        // Every branch works only through side effects, so the result is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * Each case opens its own editor and finishes with apply, which updates the in-memory
     * preferences at once and writes them to disk in the background. Any read inside a case sees
     * the values from before that case's own edits.
     */
    public final void migrate(SharedPreferences preferences) {
        switch (this.functionId) {
            case 1: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("portrait_column_count_enabled", true);
                editor.putBoolean("landscape_column_count_enabled", true);
                editor.apply();
                return;
            }
            case 2: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("history_enabled", true);
                editor.apply();
                return;
            }
            case 3: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("square_thumbnail_enabled", true);
                editor.apply();
                return;
            }
            case 4: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("incognito_mode_enabled", true);
                editor.apply();
                return;
            }
            case 5: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("download_enabled", true);
                editor.apply();
                return;
            }
            case 6: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("download_directory_enabled", true);
                editor.apply();
                return;
            }
            case 7: {
                SharedPreferences.Editor editor = preferences.edit();
                // The old value is read before the edit is applied, so it carries across: a stored
                // true becomes thumbnail_type_enabled true and the old key is removed, while an
                // absent old key gives false.
                editor.putBoolean("thumbnail_type_enabled",
                        preferences.getBoolean("square_thumbnail_enabled", false));
                editor.remove("square_thumbnail_enabled");
                editor.apply();
                return;
            }
            case 8: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("thumbnail_type_enabled", true);
                editor.apply();
                return;
            }
            case 9: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("search_by_image_enabled", true);
                editor.apply();
                return;
            }
            case 10: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("search_by_image_enabled", true);
                editor.apply();
                return;
            }
            case 11: {
                SharedPreferences.Editor editor = preferences.edit();
                // dialog_shown is copied as it is into dialog_never_shown, with false when the key
                // is absent, and is then deleted in the same edit.
                editor.putBoolean("dialog_never_shown", preferences.getBoolean("dialog_shown", false));
                editor.remove("dialog_shown");
                editor.apply();
                return;
            }
            case 12: {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("square_thumbnail_enabled", true);
                editor.apply();
                return;
            }
            default: {
                // The boolean becomes a string: true gives crop, and false or an absent key gives
                // keep. If id 12 has already run on the same preferences, the key is true and the
                // result is crop. In both cases the boolean key is removed.
                String thumbnailType = preferences.getBoolean("square_thumbnail_enabled", false) ? "crop" : "keep";
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("thumbnail_type", thumbnailType);
                editor.remove("square_thumbnail_enabled");
                editor.apply();
                return;
            }
        }
    }
}

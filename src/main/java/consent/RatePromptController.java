/*
 * Decides when to ask the user to rate the app. Each recorded ImageAction adds its code to a point
 * total kept in RatePrefs, but only once 72 hours have passed since the stored check time. When
 * the total reaches 100, one Unit goes out on ratePoint, and resetRatePrompt clears the points and
 * restarts the wait. clock supplies the current time in milliseconds.
 */
package consent;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.sr0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.settings.RatePrefs;
import app.di2.TimeMillisSupplier;
import text.StringFormat;
import app.flow4.SimpleFlowWrapper;

public final class RatePromptController {
    public final RatePrefs store;
    public final Function0 clock;
    public final MutableSharedFlow scope;
    public final SimpleFlowWrapper ratePoint;
    /** ratePoint under the name the drawer's model reads. */
    public final SimpleFlowWrapper adState;

    public RatePromptController(RatePrefs store) {
        TimeMillisSupplier supplier = TimeMillisSupplier.INSTANCE;
        this.store = store;
        this.clock = supplier;
        // There is no replay and one extra buffer slot, so tryEmit never suspends, and a prompt
        // signal sent while nobody collects is not kept for later collectors.
        MutableSharedFlow s = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        scope = s;
        ratePoint = sr0.j0(FlowKt.asSharedFlow(s));
        adState = ratePoint;
    }

    /** recordAction under the name the list screens call. */
    public final void dispatch(ImageAction imageAction) {
        recordAction(imageAction);
    }

    public final void recordAction(ImageAction imageAction) {
        // While the dialog_never_shown flag is true, points never accrue.
        boolean dialogNeverShown = (Boolean) store.dialogNeverShown.getValue();
        Long lastCheckTime = (Long) store.lastCheckTime.getValue();
        RatePrefs ratePrefs = store;
        SharedPreferences prefs = ratePrefs.prefs;
        Function0 callback = clock;
        // The first action only stores the current time and adds no points; this starts the
        // 72-hour wait.
        if (lastCheckTime == null) {
            long currentTime = ((Number) callback.invoke()).longValue();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("last_check_time_millis", currentTime);
            editor.apply();
        } else {
            int points = ((Number) ratePrefs.ratePoint.getValue()).intValue();
            long lastTime = lastCheckTime;
            boolean intervalElapsed = false;
            if (!dialogNeverShown) {
                long currentTime = ((Number) callback.invoke()).longValue();
                long interval = 259200000L;  // 72 hours
                // The stored check time is not moved forward here, so once the wait has passed
                // every later action adds points.
                if (currentTime - lastTime >= interval) {
                    intervalElapsed = true;
                }
            }
            if (intervalElapsed) {
                int newPoints = imageAction.code + points;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("rate_point", newPoints);
                editor.apply();
                // Example: 95 points and SAVE_IMAGE (10) give 105, which is saved and fires the
                // prompt; SHOW_IMAGE_LIST (3) would give 98 and fire nothing.
                if (newPoints >= 100L) {
                    scope.tryEmit(Unit.INSTANCE);
                }
            }
        }
    }

    /**
     * Sets the points to 0 and the check time to now, so a new 72-hour wait begins; passing true
     * also sets dialog_never_shown, which stops any further accrual.
     */
    public final void resetRatePrompt(boolean neverShowAgain) {
        RatePrefs ratePrefs = store;
        SharedPreferences.Editor editor = ratePrefs.prefs.edit();
        editor.putInt("rate_point", 0);
        editor.apply();
        long currentTime = ((Number) clock.invoke()).longValue();
        SharedPreferences prefs = ratePrefs.prefs;
        SharedPreferences.Editor editor2 = prefs.edit();
        editor2.putLong("last_check_time_millis", currentTime);
        editor2.apply();
        if (neverShowAgain) {
            StringFormat.putBoolean(prefs, "dialog_never_shown", true);
        }

    }
}

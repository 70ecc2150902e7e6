/*
 * Zero-argument factory that builds one of two Room databases, chosen by kind. Each invoke builds
 * a new database object, so a caller needing one instance wraps this in a lazy holder, as
 * HistoryRepository does with kind 0.
 */
package app.history;

import android.content.Context;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.functions.Function0;

import jp.dalvolix.usagigoya.imagesearchviewer.database.HistoryRoomDatabase;
import jp.dalvolix.usagigoya.imagesearchviewer.database.ImageLoadResultRoomDatabase;

import kotlin.jvm.internal.Lambda;

import androidx.room.Room;

public final class DatabaseProvider extends Lambda implements Function0 {
    public final int kind;
    public final Context appContext;

    public DatabaseProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        appContext = context;
    }

    // Kind 0 builds the history database, any other kind the image load result database.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context appContext = this.appContext;
        switch (kind) {
            case 0:
                kb1.h("context", appContext);
                // Opens the Room database file named "history" with the HistoryRoomDatabase
                // schema.
                return (HistoryRoomDatabase) Room.databaseBuilder(appContext, HistoryRoomDatabase.class, "history").build();
            default:
                kb1.h("context", appContext);
                return (ImageLoadResultRoomDatabase) Room.databaseBuilder(appContext, ImageLoadResultRoomDatabase.class, "image_load_result")
                        .build();
        }
    }
}

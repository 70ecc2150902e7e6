package jp.dalvolix.usagigoya.imagesearchviewer.database;

import app.data.local.realm.model.ImageListRecord;
import app.data.local.realm.model.ImageRecord;

import io.realm.annotations.RealmModule;

/**
 * Realm データマッピングモジュール
 */
@RealmModule(
    classes = {
        ImageListRecord.class,
        ImageRecord.class
    }
)
public final class ImageListModule {
}

package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * 画像情報
 */
public interface Image extends Serializable {

    /**
     * 画像URLを取得
     */
    @NotNull
    String getImageUrl();

    /**
     * サムネイルURLを取得
     */
    @NotNull
    String getThumbnailUrl();

    /**
     * リンクがあればリンク先のURLを返す
     */
    @Nullable
    String getPageUrl();

    /**
     * タイトルを取得
     */
    @Nullable
    String getTitle();

    /**
     * 画像の幅を取得
     */
    @Nullable
    Integer getWidth();

    /**
     * 画像の高さを取得
     */
    @Nullable
    Integer getHeight();

    /**
     * サムネイルの縦幅比を取得
     */
    @Nullable
    Float getThumbnailHeightRatio();

}

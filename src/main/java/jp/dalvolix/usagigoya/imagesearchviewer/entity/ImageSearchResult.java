package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 画像検索結果
 */
public interface ImageSearchResult extends Serializable {

    /**
     * 画像リスト
     */
    @NotNull
    List<? extends Image> getImages();

    /**
     * 次ページキー
     */
    @Nullable String getNextPageId();

}

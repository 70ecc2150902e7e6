/*
 * Bundles search filters and a download directory path into one Serializable value, so they can be
 * passed along together. Both references are set once in the constructor.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.entity;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class SearchParams implements Serializable {

    private final Filters filters;

    private final String downloadDirectory;

    public SearchParams(@NotNull Filters filters, @NotNull String downloadDirectory) {
        // Filters is a non-transient field, so it must itself be Serializable for a SearchParams
        // to serialize.
        this.filters = filters;
        this.downloadDirectory = downloadDirectory;
    }

    @NotNull
    public String getDownloadDirectory() {
        return this.downloadDirectory;
    }

    @NotNull
    public Filters getFilters() {
        return this.filters;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {
            super();
        }

    }

    private static final long serialVersionUID = 781521539673141317L;

}

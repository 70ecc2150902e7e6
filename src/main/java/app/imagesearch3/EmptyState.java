package app.imagesearch3;

import org.jetbrains.annotations.NotNull;

/**
 * The two instances are told apart by identity, since the class does not override equals.
 */
public final class EmptyState extends ImageSearchState {

    /** State after a reload that failed. */
    @NotNull
    public static final EmptyState empty = new EmptyState();

    /** State before anything has been loaded. */
    @NotNull
    public static final EmptyState initial = new EmptyState();
    /** The two states as the viewer's content function names them: nothing found, and loading. */
    public static final EmptyState EMPTY = empty;
    public static final EmptyState LOADING = initial;
}

/*
 * Stand-in for RecyclerView's list update callback under its shrunk name (the changed range takes its payload second).
 */
package recycler;

public interface ViewerState {
    void onChanged(int start, Object payload, int count);

    void onInserted(int start, int count);

    void onRemoved(int start, int count);

    void onMoved(int from, int to);
}

/*
 * Stand-in for the staggered grid's layout params under their shrunk name (the served RecyclerView
 * keeps its own): whether the row spans the full width.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class SpanLayoutParams extends RecyclerView.LayoutParams {
    public boolean fullWidth;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }
}

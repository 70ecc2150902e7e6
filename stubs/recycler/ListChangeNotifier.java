/*
 * Stand-in for RecyclerView's adapter notifier under its shrunk name, handing on to the adapter.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class ListChangeNotifier {
    public static final class Adapter {
        public final RecyclerView.Adapter adapter;

        public Adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Takes the payload second, unlike RecyclerView's adapter, which takes it last; the call
         * passes it on in the adapter's order.
         */
        public void notifyItemRangeChanged(int start, Object payload, int count) {
            adapter.notifyItemRangeChanged(start, count, payload);
        }

        public void notifyItemRangeInserted(int start, int count) {
            adapter.notifyItemRangeInserted(start, count);
        }

        public void notifyItemRangeRemoved(int start, int count) {
            adapter.notifyItemRangeRemoved(start, count);
        }

        public void notifyItemMoved(int from, int to) {
            adapter.notifyItemMoved(from, to);
        }
    }

    public final Adapter adapter;

    public ListChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = new Adapter(adapter);
    }
}

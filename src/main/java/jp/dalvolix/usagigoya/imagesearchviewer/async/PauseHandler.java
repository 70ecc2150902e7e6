package jp.dalvolix.usagigoya.imagesearchviewer.async;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper class to handle messages to a UI thread. Messages will be stored in {@link #messageQueue} when {@link
 * #paused} is {@code true} and will be sent to the listener when it is {@code false}.
 */
public final class PauseHandler {
    public interface MessageListener {
        void onMessage(int what, Bundle data);
    }

    /**
     * Parcelable so pending messages can be carried across saveState and restoreState.
     */
    private static class Message implements Parcelable {
        private Message(int what, Bundle data) {
            this.what = what;
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(what);
            dest.writeBundle(data);
        }

        private final int what;
        private final Bundle data;

        public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel in) {
                return new Message(in);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };

        private Message(Parcel in) {
            what = in.readInt();
            // The class loader is passed so the Bundle can unpack its own Parcelable contents.
            data = in.readBundle(getClass().getClassLoader());
        }
    }

    /** Listener reference. */
    public MessageListener listener;

    /**
     * Messages will be stored if {@code true}.
     */
    public boolean paused;

    private ArrayList<Message> messageQueue = new ArrayList<>();

    private static final String STATE_MESSAGE_QUEUE =
            "jp.dalvolix.usagigoya.imagesearchviewer.async.pausehandler.state_message_queue";

    /** Send a new message. */
    public final void postMessage(int what, Bundle newData) {
        if (paused) {
            Message m = new Message(what, newData);
            messageQueue.add(m);
        } else {
            // With no listener and not paused, the message is discarded, not queued.
            if (listener != null) {
                listener.onMessage(what, newData);
            }
        }
    }

    /** Remove messages by {@code what}. */
    public final void removeMessages(int what) {
        // The iterator's remove is used so entries can be dropped while walking the list.
        for (Iterator<Message> iter = messageQueue.iterator(); iter.hasNext(); ) {
            Message m = iter.next();
            if (m.what == what) {
                iter.remove();
            }
        }
    }

    /**
     * Resume this handler. Messages will be sent to the listener.
     */
    public final void resume() {
        paused = false;
        // Each delivered message goes back through postMessage, so if the listener sets paused
        // again, the remaining messages and that one are queued again rather than lost; delivery
        // stays in posting order because the head is removed first.
        while (messageQueue.size() > 0) {
            Message m = messageQueue.remove(0);
            postMessage(m.what, m.data);
        }
    }

    /**
     * Restore the internal message queue.
     */
    public final void restoreState(Bundle state) {
        // Replaces the queue outright, so anything posted before restoring is dropped; assumes
        // saveState wrote this key, otherwise the queue may end up null.
        messageQueue = state.getParcelableArrayList(STATE_MESSAGE_QUEUE);
    }

    /**
     * Save current message queue.
     */
    public final void saveState(Bundle state) {
        // Store a copy, since the queue is cleared right after
        state.putParcelableArrayList(STATE_MESSAGE_QUEUE, new ArrayList<>(messageQueue));
        // Clearing means a later resume before restoreState delivers nothing; the saved copy is
        // what survives.
        messageQueue.clear();
    }
}

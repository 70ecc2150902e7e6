/*
 * Stand-in for a library handler callback under its shrunk name: the owner its messages go to.
 */
package cache;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final Object owner;

    public HandlerCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

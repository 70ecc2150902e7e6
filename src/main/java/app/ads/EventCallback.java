/*
 * Callback interface that receives each AdEvent handed to onEvent.
 */
package app.ads;

import adevents.AdEvent;

public interface EventCallback {
    void onEvent(AdEvent adEvent);
}

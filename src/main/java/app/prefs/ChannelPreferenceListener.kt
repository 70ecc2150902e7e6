/*
 * Uses trySend, which never suspends, so the callback returns at once. A key the channel cannot
 * take is dropped, and a null key is sent as is.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the key of each changed preference to the producer's channel.
 */
class ChannelPreferenceListener(private val scope: ProducerScope<String?>) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        scope.trySend(key)
    }
}

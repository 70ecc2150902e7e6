/*
 * Turns preference change callbacks into a Flow of keys, registering a listener for each
 * collection and removing it when that collection ends.
 */
package app.prefs

import android.content.SharedPreferences
import app.di2.ComponentFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeCollector(val preferences: ComponentFactory) {

    /** The keys of changed preferences, from the first collector until it stops. */
    fun changes(): Flow<String?> = callbackFlow { invokeSuspend(this) }

    suspend fun invokeSuspend(scope: ProducerScope<String?>) {
        val channel = ChannelPreferenceListener(scope)
        (preferences.component as SharedPreferences).registerOnSharedPreferenceChangeListener(channel)

        // awaitClose suspends until the collector cancels; without it, callbackFlow would fail
        // when the block returns.
        scope.awaitClose {
            (preferences.component as SharedPreferences).unregisterOnSharedPreferenceChangeListener(channel)
        }
    }
}

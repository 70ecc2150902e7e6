package app.prefs

import app.di2.ComponentFactory
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeCollector(val preferences: ComponentFactory) {

    suspend fun invokeSuspend(scope: ProducerScope<*>) {
        val channel = ChannelPreferenceListener(scope)
        // The listener stays registered until the producer scope closes.
        preferences.primary.registerOnSharedPreferenceChangeListener(channel)

        // awaitClose suspends until cancellation, then unregisters the listener so it does not
        // outlive the flow.
        scope.awaitClose {
            preferences.primary.unregisterOnSharedPreferenceChangeListener(channel)
        }
    }
}

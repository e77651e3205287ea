// Stand-in for the consent SDK's events: the event model, the listener registry and the
// data-exchange dispatcher (which only keeps the configured settings here).
package com.usercentrics.sdk.services.events

import com.usercentrics.sdk.models.api.DataExchangeSetting

class UCEvent(
    val name: String,
    val data: Map<String, Any?> = emptyMap()
)

internal class EventManager {
    private val listeners = mutableMapOf<String, MutableList<(UCEvent) -> Unit>>()

    fun register(eventName: String, action: (UCEvent) -> Unit) {
        listeners.getOrPut(eventName) { mutableListOf() }.add(action)
    }

    fun dispatch(event: UCEvent) {
        listeners[event.name]?.forEach { it(event) }
    }
}

internal class EventDispatcher(private val eventManager: EventManager) {
    private var dataExchangeSettings: List<DataExchangeSetting> = emptyList()

    fun init(settings: List<DataExchangeSetting>) {
        dataExchangeSettings = settings
    }

    fun dispatch(data: Map<String, Any?>) {
        dataExchangeSettings.flatMap { it.names }.forEach { eventManager.dispatch(UCEvent(it, data)) }
    }
}

/*
 * Turns a command name into a command object and keeps the first object built for each name in a
 * public field. getCommand matches the name against the TCFCommand labels and returns the stored
 * object if there is one. Otherwise it builds a new object from the given callback and arguments
 * and stores it. Only the vendor list command also receives the HTTP client.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.command.TCFCommand.*

class CommandMap(private val tcfHttpClient: TCFHttpClient) {
    // Each field starts null and is filled by getCommand the first time that command is built.
    var ping: PingCommand? = null
    var tcData: GetTCDataCommand? = null
    var inAppTCData: GetInAppTCDataCommand? = null
    var vendorList: GetVendorListCommand? = null
    var addEventListener: AddEventListenerCommand? = null
    var removeEventListener: RemoveEventListenerCommand? = null

    /**
     * Returns and initializes corresponding Command object, otherwise returns null.
     */
    fun getCommand(
        commandName: String,
        callback: ((List<Any?>) -> Unit)? = null,
        param: Any? = null,
        listenerId: Int? = null,
        next: ((List<Any?>) -> Unit)? = null
    ): Command? {
        // Example: the first PING call with a callback stores a PingCommand, and a later PING call
        // returns that same object, ignoring its new arguments. The result is null for an unknown
        // name, or when no callback is given and nothing is stored.
        return when (commandName) {
            PING.label -> ping ?: callback?.let { PingCommand(it, param, listenerId, next) }?.apply {
                ping = this
            }
            GET_TC_DATA.label -> tcData ?: callback?.let { GetTCDataCommand(it, param, listenerId, next) }?.apply {
                tcData = this
            }
            GET_IN_APP_TC_DATA.label -> inAppTCData ?: callback?.let { GetInAppTCDataCommand(it, param, listenerId, next) }?.apply {
                inAppTCData = this
            }
            GET_VENDOR_LIST.label -> vendorList ?: callback?.let {
                GetVendorListCommand(it, param, listenerId, next, tcfHttpClient).apply {
                    vendorList = this
                }
            }
            ADD_EVENT_LISTENER.label -> addEventListener ?: callback?.let {
                AddEventListenerCommand(it, param, listenerId, next).apply {
                    addEventListener = this
                }
            }
            REMOVE_EVENT_LISTENER.label -> removeEventListener ?: callback?.let {
                RemoveEventListenerCommand(it, param, listenerId, next).apply {
                    removeEventListener = this
                }
            }
            else -> null
        }
    }
}

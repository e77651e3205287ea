// Stand-in for the consent SDK's TCF CMP API commands: the base command, the command names,
// the response types, the vendor list request data and the commands without own behaviour here.
package com.usercentrics.tcf.cmpApi.command

abstract class Command(
    val callback: (List<Any?>) -> Unit,
    var param: Any?,
    val listenerId: Int?,
    val next: ((List<Any?>) -> Unit)?
) {
    abstract fun getResponse(onFinish: (CommandRespType) -> Unit)
}

enum class TCFCommand(val label: String) {
    PING("ping"),
    GET_TC_DATA("getTCData"),
    GET_IN_APP_TC_DATA("getInAppTCData"),
    GET_VENDOR_LIST("getVendorList"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener")
}

sealed class CommandRespType {
    class VendorList(val json: String) : CommandRespType()
    object Empty : CommandRespType()
}

class GVLData(
    val versionOrVendorList: Any?,
    val lastUpdated: String?,
    val gvlSpecificationVersion: Int?,
    val vendorListVersion: Int?,
    val tcfPolicyVersion: Int?,
    val vendors: Map<String, Any?>?,
    val features: Map<String, Any?>?,
    val purposes: Map<String, Any?>?,
    val specialFeatures: Map<String, Any?>?,
    val specialPurposes: Map<String, Any?>?,
    val stacks: Map<String, Any?>?
)

/**
 * Like the four command classes below, getResponse here ignores param, listenerId, callback and
 * next and finishes at once with Empty. In the IAB TCF CMP API, whose command names the labels
 * follow, ping, getTCData and getInAppTCData answer with data objects instead.
 */
class PingCommand(callback: (List<Any?>) -> Unit, param: Any?, listenerId: Int?, next: ((List<Any?>) -> Unit)?) :
    Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) = onFinish(CommandRespType.Empty)
}

class GetTCDataCommand(callback: (List<Any?>) -> Unit, param: Any?, listenerId: Int?, next: ((List<Any?>) -> Unit)?) :
    Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) = onFinish(CommandRespType.Empty)
}

class GetInAppTCDataCommand(callback: (List<Any?>) -> Unit, param: Any?, listenerId: Int?, next: ((List<Any?>) -> Unit)?) :
    Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) = onFinish(CommandRespType.Empty)
}

class AddEventListenerCommand(callback: (List<Any?>) -> Unit, param: Any?, listenerId: Int?, next: ((List<Any?>) -> Unit)?) :
    Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) = onFinish(CommandRespType.Empty)
}

class RemoveEventListenerCommand(callback: (List<Any?>) -> Unit, param: Any?, listenerId: Int?, next: ((List<Any?>) -> Unit)?) :
    Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) = onFinish(CommandRespType.Empty)
}

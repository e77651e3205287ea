package com.usercentrics.sdk.jvm

import java.net.Inet4Address
import java.net.InetAddress

import okhttp3.Dns

/**
 * DNS resolver used by the SDK's OkHttp client, resolving through [Inet4Address.getAllByName].
 */
internal class Inet4DnsSelector : Dns {
    /**
     * An unresolvable host throws UnknownHostException, which OkHttp's Dns contract expects.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        Inet4Address.getAllByName(hostname).filterIsInstance<Inet4Address>()
}

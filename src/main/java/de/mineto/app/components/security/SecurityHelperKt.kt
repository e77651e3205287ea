/*
 * Provides SHA-256 hex hashing under a fixed JVM class name for Java callers.
 */
@file:JvmName("SecurityHelperKt")

package de.mineto.app.components.security

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Turns an unsupported algorithm into an unchecked exception instead of a null.
 */
internal fun sha256asHex(input: String) =
    hashString(input, "SHA-256") ?: throw RuntimeException("SHA-256 algorithm is not supported")

private fun hashString(input: String, algorithm: String): String? {
    return try {
        // Each byte prints as two lowercase hex digits, so a 32-byte digest gives 64 characters.
        MessageDigest
            .getInstance(algorithm)
            .digest(input.toByteArray())
            .joinToString("") {
                "%02x".format(it)
            }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}

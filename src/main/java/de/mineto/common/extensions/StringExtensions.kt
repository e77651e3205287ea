/*
 * String helpers for UTF-8 URL encoding and decoding, truncation to a length, and turning empty
 * strings into null.
 */
@file:JvmName("StringExtensions")

package de.mineto.common.extensions

import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.math.min

/**
 * URL encode in UTF-8
 */
fun String.urlEncode(): String =
        URLEncoder.encode(this, Charsets.UTF_8.name())

/**
 * URL decode in UTF-8
 */
fun String.urlDecode(): String =
        URLDecoder.decode(this, Charsets.UTF_8.name())

/**
 * "hello".truncateAt(3) gives "hel", and a limit above the length returns the whole string.
 */
fun String.truncateAt(maxLength: Int) = substring(0, min(this.length, maxLength))

fun String?.emptyToNull(): String? = if (this?.isEmpty() == false) this else null

package io.galvavio.models

/**
 * Six values, the next arity after [Penta].
 */
data class Hexa<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)

package io.galvavio.models

/**
 * Four values, the next arity after [Triple].
 */
data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)

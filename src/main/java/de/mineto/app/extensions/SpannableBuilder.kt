/*
 * Holds the span object and flags that spanWith applies.
 */
package de.mineto.app.extensions

class SpannableBuilder {
    var flags: Int = 0
    lateinit var span: Any
}

/*
 * Contract for a use case that takes no input, where execute returns a non-null R.
 */
package de.mineto.domain

interface NonArgUseCase<out R : Any> {
    fun execute(): R
}

/*
 * Contract for a use case that takes a non-null P and returns a non-null R.
 */
package de.mineto.domain

interface UseCase<in P : Any, out R : Any> {
    fun execute(param: P): R
}

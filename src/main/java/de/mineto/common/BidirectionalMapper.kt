/*
 * Converts values between two types in both directions: from maps L to R, and to maps R back to L.
 */
package de.mineto.common

public interface BidirectionalMapper<L, R> {

    fun from(from: L): R

    fun to(from: R): L

}

package io.galvavio

import io.galvavio.models.Hepta
import io.galvavio.models.Hexa
import io.galvavio.models.Penta
import io.galvavio.models.Quad

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, R> Iterable<Pair<A, B>>.mapIndexed(
    transform: (index: Int, A, B) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    // Indexes start at 0 and count every element the iterator yields, so each index equals the
    // element's position in the source.
    var index = 0
    for (item in this) {
        // Post-increment hands out the old value. After index 2147483647 (Int.MAX_VALUE), the
        // counter wraps to Int.MIN_VALUE, so the 2147483649th element gets a negative index and
        // the check below throws before transform sees it.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        // There is one result per element, in iteration order, and a null result is kept when R is
        // nullable.
        destination.add(transform(current, item.component1(), item.component2()))
    }
    // An empty source gives an empty list without calling transform.
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, R> Iterable<Triple<A, B, C>>.mapIndexed(
    transform: (index: Int, A, B, C) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    var index = 0
    for (item in this) {
        // A negative value means the counter wrapped past Int.MAX_VALUE, and the check below
        // throws before transform runs.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        destination.add(transform(current, item.component1(), item.component2(), item.component3()))
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, R> Iterable<Quad<A, B, C, D>>.mapIndexed(
    transform: (index: Int, A, B, C, D) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    var index = 0
    for (item in this) {
        // This is the same wrap guard: a negative index means more than Int.MAX_VALUE + 1 elements
        // were read.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        destination.add(
            transform(
                current,
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
            ),
        )
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, R> Iterable<Penta<A, B, C, D, E>>.mapIndexed(
    transform: (index: Int, A, B, C, D, E) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    var index = 0
    for (item in this) {
        // This is the same wrap guard as above, so transform is never called with a negative
        // index.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        destination.add(
            transform(
                current,
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
            ),
        )
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, F, R> Iterable<Hexa<A, B, C, D, E, F>>.mapIndexed(
    transform: (index: Int, A, B, C, D, E, F) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    var index = 0
    for (item in this) {
        // This is the same wrap guard as above, so transform is never called with a negative
        // index.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        destination.add(
            transform(
                current,
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
                item.component6(),
            ),
        )
    }
    return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, F, G, R> Iterable<Hepta<A, B, C, D, E, F, G>>.mapIndexed(
    transform: (index: Int, A, B, C, D, E, F, G) -> R,
): List<R> {
    // presized from the source when its size is known
    val destination = ArrayList<R>(if (this is Collection<*>) size else 10)
    var index = 0
    for (item in this) {
        // This is the same wrap guard as above, so transform is never called with a negative
        // index.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        destination.add(
            transform(
                current,
                item.component1(),
                item.component2(),
                item.component3(),
                item.component4(),
                item.component5(),
                item.component6(),
                item.component7(),
            ),
        )
    }
    return destination
}

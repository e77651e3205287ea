package io.galvavio

import io.galvavio.models.Hepta
import io.galvavio.models.Hexa
import io.galvavio.models.Penta
import io.galvavio.models.Quad

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, R> Iterable<Pair<A, B>>.mapIndexedNotNull(
    transform: (index: Int, A, B) -> R,
): List<R> {
    // The list is not presized, because how many results survive is only known after transform
    // runs.
    val destination = ArrayList<R>()
    var index = 0
    for (item in this) {
        // The index advances for dropped elements too, so it reports the source position, not the
        // position in the result. For [(null, null), (1, 2)] and a transform that returns null for
        // the first, transform gets index 1 for the second and the result holds one item.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        // Each component is read once and passed to the transform call.
        val a = item.component1()
        val b = item.component2()
        val mapped = transform(current, a, b)
        // A null from transform drops the element, and any non-null value is appended in source
        // order.
        if (mapped != null) destination.add(mapped)
    }
    // The result may be shorter than the source, and it is empty when every element is mapped to
    // null.
    return destination
}

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, R> Iterable<Triple<A, B, C>>.mapIndexedNotNull(
    transform: (index: Int, A, B, C) -> R,
): List<R> {
    val destination = ArrayList<R>()
    var index = 0
    for (item in this) {
        // The index counts skipped elements too and throws on wrap past Int.MAX_VALUE.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        val a = item.component1()
        val b = item.component2()
        val c = item.component3()
        val mapped = transform(current, a, b, c)
        // Transform runs for every element and receives any null components.
        if (mapped != null) destination.add(mapped)
    }
    return destination
}

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, R> Iterable<Quad<A, B, C, D>>.mapIndexedNotNull(
    transform: (index: Int, A, B, C, D) -> R,
): List<R> {
    val destination = ArrayList<R>()
    var index = 0
    for (item in this) {
        // The index counts skipped elements too and throws on wrap past Int.MAX_VALUE.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        val a = item.component1()
        val b = item.component2()
        val c = item.component3()
        val d = item.component4()
        val mapped = transform(current, a, b, c, d)
        // Only non-null results are kept, and every element reaches transform, whatever its
        // components hold.
        if (mapped != null) destination.add(mapped)
    }
    return destination
}

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, R> Iterable<Penta<A, B, C, D, E>>.mapIndexedNotNull(
    transform: (index: Int, A, B, C, D, E) -> R,
): List<R> {
    val destination = ArrayList<R>()
    var index = 0
    for (item in this) {
        // The index counts skipped elements too and throws on wrap past Int.MAX_VALUE.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        val a = item.component1()
        val b = item.component2()
        val c = item.component3()
        val d = item.component4()
        val e = item.component5()
        val mapped = transform(current, a, b, c, d, e)
        if (mapped != null) destination.add(mapped)
    }
    return destination
}

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, F, R> Iterable<Hexa<A, B, C, D, E, F>>.mapIndexedNotNull(
    transform: (index: Int, A, B, C, D, E, F) -> R,
): List<R> {
    val destination = ArrayList<R>()
    var index = 0
    for (item in this) {
        // The index counts skipped elements too and throws on wrap past Int.MAX_VALUE.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        val a = item.component1()
        val b = item.component2()
        val c = item.component3()
        val d = item.component4()
        val e = item.component5()
        val f = item.component6()
        val mapped = transform(current, a, b, c, d, e, f)
        if (mapped != null) destination.add(mapped)
    }
    return destination
}

/**
 * Returns a list containing only the non-null results of applying the given [transform] function
 * to each element and its index in the original collection.
 * @param [transform] function that takes the index of an element and the element itself
 * and returns the result of the transform applied to the element.
 */
inline fun <A, B, C, D, E, F, G, R> Iterable<Hepta<A, B, C, D, E, F, G>>.mapIndexedNotNull(
    transform: (index: Int, A, B, C, D, E, F, G) -> R,
): List<R> {
    val destination = ArrayList<R>()
    var index = 0
    // The index counts skipped elements too and throws on wrap past Int.MAX_VALUE.
    for (item in this) {
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        val a = item.component1()
        val b = item.component2()
        val c = item.component3()
        val d = item.component4()
        val e = item.component5()
        val f = item.component6()
        val g = item.component7()
        val mapped = transform(current, a, b, c, d, e, f, g)
        if (mapped != null) destination.add(mapped)
    }
    return destination
}

/*
 * Holds a possibly-null value so it can travel through RxJava streams, which reject null items.
 * Equality and hashing depend only on the held value, so any two empty instances are equal.
 */
package de.mineto.common.rx

class RxOptional<T> private constructor(val value: T?) {

    companion object {

        /**
         * Shared by every empty() call; the unchecked cast is used because it holds no value of
         * any type.
         */
        private val EMPTY: RxOptional<Any> by lazy { RxOptional<Any>(null) }

        @Suppress("UNCHECKED_CAST")
        fun <T> empty(): RxOptional<T> {
            return EMPTY as RxOptional<T>
        }

        fun <T : Any> of(value: T): RxOptional<T> {
            return RxOptional(value)
        }

        /**
         * A null argument builds a new instance rather than returning EMPTY, but it still equals
         * empty().
         */
        fun <T> ofNullable(value: T?): RxOptional<T> {
            return RxOptional(value)
        }
    }

    fun isPresent(): Boolean {
        return value != null
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RxOptional<*> -> false
            else -> value == other.value
        }
    }

    override fun hashCode(): Int {
        // Empty gives 0, keeping hashCode consistent with equals.
        return value?.hashCode() ?: 0
    }
}

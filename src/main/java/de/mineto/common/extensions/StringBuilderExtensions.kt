/*
 * Provides conditional appends that return the same builder for chaining. The first two test the
 * builder's current contents, while the third tests the value and skips null or blank strings.
 */
@file:JvmName("StringBuilderExtensions")

package de.mineto.common.extensions

fun StringBuilder.appendIfEmpty(string: String?): StringBuilder {
    if (this.isEmpty()) {
        this.append(string)
    }
    return this
}

fun StringBuilder.appendIfNotEmpty(string: String?): StringBuilder {
    if (this.isNotEmpty()) {
        this.append(string)
    }
    return this
}

fun StringBuilder.appendIfValueNotNullOrBlank(string: String?): StringBuilder {
    if (string.isNotNullOrBlank()) {
        this.append(string)
    }
    return this
}

/*
 * Kinds of category. The mapper never sets a type, so every mapped category stays DEFAULT.
 */
package de.mineto.presentation.category.model

enum class CategoryType {
    DEFAULT,
    OFFERS,
    THEMES
}

/*
 * Returns the first argument when it is non-null, otherwise the second, throwing
 * NullPointerException when both are null.
 */
package de.mineto.app.utils;

public final class MoreObjects {
    private MoreObjects() {
    }

    public static <T> T firstNonNull(final T first, final T second) {
        if (first != null) {
            return first;
        }

        return Preconditions.checkNotNull(second);
    }
}

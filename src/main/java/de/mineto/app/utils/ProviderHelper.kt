/*
 * Combines provider selection strings and their argument arrays so extra filters can be added to
 * an existing query.
 */
package de.mineto.app.utils

import de.mineto.common.extensions.emptyToNull

object ProviderHelper {

    /** Extend the current selection and replace it with the newly extended one. The new selection
     * parts will be connected by an AND and interpreted as individual
     * statements
     */
    @JvmStatic
    fun extendSelection(selection: String?, vararg selectionsToAdd: String?): String? {
        // Null selections are dropped before joining; empty strings are kept and counted as parts.
        val parts = mutableListOf(selection).apply { addAll(selectionsToAdd) }.filterNotNull()
        // One part is returned as is; several are each parenthesised and joined, e.g. ("a=?",
        // null, "b=?") gives "(a=?) AND (b=?)".
        val selectionResult = if (parts.size == 1) parts[0] else parts.joinToString(" AND ") { "($it)" }
        return selectionResult.emptyToNull()
    }

    @JvmStatic
    fun extendSelectionArgs(selectionArgs: Array<String>?, newSelectionArgs: Array<String>): Array<String>? =
            if (newSelectionArgs.isNotEmpty()) {
                extendSelectionArgs(selectionArgs, newSelectionArgs.asList())
            } else selectionArgs

    @JvmStatic
    fun extendSelectionArgs(selectionArgs: Array<String>?, newSelectionArgs: List<String>): Array<String>? =
            if (newSelectionArgs.isNotEmpty()) {
                // A null existing array counts as empty; existing args stay first so they match
                // the placeholders of the original selection.
                val realSelectionArgs = selectionArgs ?: arrayOf()
                (realSelectionArgs.toList() + newSelectionArgs).toTypedArray()
            } else selectionArgs

    fun extendSelectionArgs(selectionArg: String?, newSelectionArgs: Array<String>) =
        if (newSelectionArgs.isEmpty()) {
            arrayOf(selectionArg)
        } else {
            // With new args present, selectionArg must be non-null or !! throws; with none, the
            // result is a one-element array that may hold null.
            extendSelectionArgs(arrayOf(selectionArg!!), newSelectionArgs)
        }
}

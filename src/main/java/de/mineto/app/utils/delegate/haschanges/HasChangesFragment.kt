package de.mineto.app.utils.delegate.haschanges

/**
 * A simple interface which provides the current state of changes.
 *
 * @see [HasChangesDelegate] for a more convenient way to watch for changes.
 */
interface HasChangesFragment {

    /**
     * Read by HasChangesDelegate on back or up; true makes it ask before discarding.
     */
    var hasChanges: Boolean
}

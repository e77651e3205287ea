/*
 * Presenter lifecycle hooks that do nothing by default, so implementers override only what they
 * need.
 */
package de.mineto.presentation

interface BasePresenter {

    @Deprecated("use start and stop only")
    fun create() {
    }

    fun start() {
    }

    fun stop() {
    }

    @Deprecated("use start and stop only")
    fun destroy() {
    }
}

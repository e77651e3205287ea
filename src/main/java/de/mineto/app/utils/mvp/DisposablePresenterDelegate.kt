/*
 * By default, maps view resume to presenter start and view pause to presenter stop.
 */
package de.mineto.app.utils.mvp

interface DisposablePresenterDelegate {
    val presenter : DisposableCompositePresenter

    fun onResume() {
        presenter.start()
    }

    fun onPause() {
        presenter.stop()
    }
}

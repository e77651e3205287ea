/*
 * Gives the same default resume-to-start and pause-to-stop mapping as DisposablePresenterDelegate.
 */
package de.mineto.app.utils.mvp

interface InjectableDisposablePresenterDelegate {
    val presenter : DisposableCompositePresenter

    fun onResume() {
        presenter.start()
    }

    fun onPause() {
        presenter.stop()
    }
}

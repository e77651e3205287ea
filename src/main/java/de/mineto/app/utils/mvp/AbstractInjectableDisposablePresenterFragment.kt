/*
 * Ties a fragment's resume and pause to its presenter's start and stop by running both inherited
 * implementations.
 */
package de.mineto.app.utils.mvp

import de.mineto.app.inject.InjectableFragment

abstract class AbstractInjectableDisposablePresenterFragment : InjectableFragment(),
        DisposablePresenterDelegate {

    override fun onResume() {
        // Both supertypes declare onResume, so each must be named; the fragment callback runs
        // before the presenter starts.
        super<InjectableFragment>.onResume()
        super<DisposablePresenterDelegate>.onResume()
    }
    override fun onPause() {
        super<InjectableFragment>.onPause()
        super<DisposablePresenterDelegate>.onPause()
    }

}

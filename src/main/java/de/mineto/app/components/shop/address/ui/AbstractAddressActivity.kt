/*
 * Hosts an address edit form in the fragment container and turns the form's callbacks into a
 * finished activity with a result. An injected change delegate is registered for that container
 * once the component exists, and it is asked first on back and Up presses.
 */
package de.mineto.app.components.shop.address.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.rewedigital.shop.R

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.delegate.haschanges.HasChangesDelegate

import javax.inject.Inject

abstract class AbstractAddressActivity : BaseFragmentActivity(), AbstractAddressFragment.Listener {
    @Inject
    lateinit var hasChangesDelegate: HasChangesDelegate

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        // Needs the injected delegate, so it runs after the component is created rather than in
        // onCreate.
        hasChangesDelegate.addFragment(R.id.fragmentContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
    }

    override fun onAddressSaved(address: Address) {
        // Finishes with result code 11 and the saved address, which carries the id returned by the
        // server.
        AddressUtils.finishActivityWithResult(this, 11, address)
    }

    override fun onAddressDeleted() {
        AddressUtils.finishActivityWithResult(this, 13)
    }

    override fun onBackPressed() {
        // When the delegate reports that it handled the press, the default back behaviour is
        // skipped.
        if (!hasChangesDelegate.onBackPressed(this)) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The first name field is only used as an anchor for hiding the keyboard; if the
            // layout has no such view, nothing is hidden.
            findViewById<View>(R.id.firstNameEditText)?.let {
                SoftInputUtils.hideKeyboard(this, it)
            }
        }

        return hasChangesDelegate.onOptionsItemSelected(this, item)
                || super.onOptionsItemSelected(item)
    }
}

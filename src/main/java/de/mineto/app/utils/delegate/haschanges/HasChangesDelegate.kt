package de.mineto.app.utils.delegate.haschanges

import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import de.mineto.app.R
import de.mineto.app.utils.DialogUtils
import javax.inject.Inject

class HasChangesDelegate @Inject constructor() {

    /**
     * A set, so registering the same ID twice checks it only once; iteration follows insertion
     * order.
     */
    private val fragmentIds = mutableSetOf<Int>()

    /**
     * Adds the ID of the [Fragment] on which to watch for changes.
     */
    fun addFragment(@IdRes fragmentId: Int) {
        fragmentIds += fragmentId
    }

    /**
     * Handle back button pressed events, don't forget to call [HasChangesDelegate.addFragment]. If it returns ``true``
     * the back press was consumed because there were modifications, if ``false`` you can proceed with the back press.
     */
    fun onBackPressed(activity: FragmentActivity): Boolean {
        return handleOnBackPressed(activity)
    }

    /**
     * Handle option item selected events, don't forget to call [HasChangesDelegate.addFragment]. If it returns ``true``
     * the item selection was consumed because there were modifications, if ``false`` you can proceed with the item
     * selection.
     */
    fun onOptionsItemSelected(activity: FragmentActivity, item: MenuItem): Boolean {
        // Only the toolbar home/up item counts as a back press; any other item returns false
        // without checking for changes.
        return item.itemId == android.R.id.home && handleOnBackPressed(activity)
    }

    /**
     * Fragments are checked in the order they were added, and the first one with changes shows the
     * dialog. Later fragments are not checked. An empty set returns false. A registered ID with no
     * fragment, or a fragment that doesn't implement HasChangesFragment, throws
     * IllegalStateException.
     */
    private fun handleOnBackPressed(activity: FragmentActivity): Boolean {
        fragmentIds.forEach {
            val fragment = checkNotNull(activity.supportFragmentManager.findFragmentById(it)) {
                "Fragment with ID $it is null"
            }
            checkNotNull(fragment as? HasChangesFragment) { "Fragment with ID $it must implement HasChangesFragment" }

            val hasChanges = (fragment as HasChangesFragment).hasChanges

            if (hasChanges) {
                // Discard finishes the whole activity. Cancel only closes the dialog, and the
                // event still stays consumed.
                DialogUtils.dialogBuilder(activity)
                    .title(R.string.has_changes_dialog_title)
                    .content(R.string.has_changes_dialog_message)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.discard)
                    .onPositive { _, _ ->
                        activity.finish()
                    }.show()

                return true
            }
        }

        return false
    }
}

/*
 * Fans out lifecycle, options-menu and back-press callbacks to registered delegates, and each
 * delegate gets only the callbacks whose interface it implements. Delegates live in a
 * LinkedHashSet, so dispatch follows registration order and a delegate added twice is called once.
 * The boolean callbacks stop at the first delegate that returns true and report whether any did.
 */
package de.mineto.app.utils.delegate

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import javax.inject.Inject

class DelegateHandler @Inject constructor():
        OnCreateDelegate,
        OnDestroyDelegate,
        OnPauseDelegate,
        OnResumeDelegate,
        OnStartDelegate,
        OnStopDelegate,
        OnCreateOptionsMenuDelegate,
        OnOptionsItemSelectedDelegate,
        OnBackPressedDelegate {

    /**
     * Insertion order here is the dispatch order for every callback.
     */
    val delegates = LinkedHashSet<Delegate>()

    fun addDelegates(vararg delegates: Delegate) {
        // Here delegates is the vararg parameter, which shadows the field; addDelegate writes to
        // the field.
        delegates.forEach {
            addDelegate(it)
        }
    }

    fun addDelegate(delegate: Delegate) {
        delegates.add(delegate)
    }

    fun removeDelegates(vararg delegate: Delegate) {
        delegates.removeAll(delegate.toList())
    }

    fun removeDelegate(delegate: Delegate) {
        delegates.remove(delegate)
    }

    override fun onCreate() {
        // filterIsInstance copies into a new list, so a delegate that removes itself or others
        // during a callback does not disturb this loop. Delegates removed mid-loop still get this
        // call.
        delegates.filterIsInstance<OnCreateDelegate>().forEach { it.onCreate() }
    }

    override fun onDestroy() {
        delegates.filterIsInstance<OnDestroyDelegate>().forEach { it.onDestroy() }
    }

    override fun onStart() {
        delegates.filterIsInstance<OnStartDelegate>().forEach { it.onStart() }
    }

    override fun onResume() {
        delegates.filterIsInstance<OnResumeDelegate>().forEach { it.onResume() }
    }

    override fun onPause() {
        delegates.filterIsInstance<OnPauseDelegate>().forEach { it.onPause() }
    }

    override fun onStop() {
        delegates.filterIsInstance<OnStopDelegate>().forEach { it.onStop() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        delegates.filterIsInstance<OnCreateOptionsMenuDelegate>().forEach { it.onCreateOptionsMenu(menu, inflater) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true at the first delegate that handled the item, and later delegates are not
        // asked; returns false when none did or no delegate is registered.
        delegates.filterIsInstance<OnOptionsItemSelectedDelegate>().forEach { if (it.onOptionsItemSelected(item)) return true}
        return false
    }

    override fun onBackPressed(): Boolean {
        delegates.filterIsInstance<OnBackPressedDelegate>().forEach { if (it.onBackPressed()) return true}
        return false
    }
}

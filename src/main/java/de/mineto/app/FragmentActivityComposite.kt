/*
 * Gives an activity helpers to find and swap the fragment in one fixed container view;
 * implementers only supply the activity. Every replace overload leads to the three-argument
 * version, which builds a replace transaction, optionally adds it to the back stack, copies shared
 * elements from the outgoing fragment for transitions, and then commits. replaceFragmentIfEmpty
 * adds a fragment only when the container holds none, so calling it again after the activity is
 * recreated does not put a second fragment on top.
 */
package de.mineto.app

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.mineto.app.callbacks.SharedElementsProvider

interface FragmentActivityComposite {
    companion object {
        const val FRAGMENT_CONTAINER_ID = com.rewedigital.shop.R.id.fragmentContainer
    }

    val activity: AppCompatActivity

    private val supportFragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    fun findFragment() = supportFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID)

    fun findFragmentByTag(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    fun replaceFragment(fragment: Fragment) {
        replaceFragment(fragment, false, null)
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        replaceFragment(fragment, addToBackStack, null)
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false, tag: String?) {
        val transaction = supportFragmentManager.beginTransaction()
                .replace(FRAGMENT_CONTAINER_ID, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        if (isAtLeastAndroidVersion(Build.VERSION_CODES.LOLLIPOP)) {
            // Looked up before the commit, so this is still the fragment that is being replaced.
            val currentFragment = supportFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID)
            if (currentFragment != null && currentFragment is SharedElementsProvider) {
                val sharedElements = (currentFragment as SharedElementsProvider).provideSharedElements()
                // Each entry pairs a view with its transition name and is handed to
                // addSharedElement.
                for ((key, value) in sharedElements) {
                    transaction.addSharedElement(key, value)
                }
            }
        }
        // Committing after the state is saved would throw IllegalStateException, so that case uses
        // commitAllowingStateLoss and accepts that the change can be lost when the state is
        // restored.
        if (!supportFragmentManager.isStateSaved) {
            transaction.commit()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * The provider is only invoked when the container is empty, so no fragment is built otherwise.
     */
    fun replaceFragmentIfEmpty(provider: () -> Fragment) {
        replaceFragmentIfEmpty(provider, null)
    }

    fun replaceFragmentIfEmpty(provider: () -> Fragment, tag: String?) {
        if (findFragment() == null) {
            replaceFragment(provider(), false, tag)
        }
    }
}

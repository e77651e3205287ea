/*
 * Hides the soft keyboard when the user starts dragging a RecyclerView. It hides the keyboard at
 * most once per gesture and allows it again after the list comes to rest.
 */
package de.mineto.app.components.shoppinglist.add

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.extensions.inputMethodManager

class RecyclerViewKeyboardDismissListener : RecyclerView.OnScrollListener() {

    /**
     * Set on the first drag so that repeated drag-state callbacks do not call the input method
     * again until the list returns to idle.
     */
    private var isKeyboardDismissedByScroll: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // SCROLL_STATE_SETTLING is not handled, so a fling keeps the flag set until the list
            // stops.
            RecyclerView.SCROLL_STATE_IDLE -> isKeyboardDismissedByScroll = false
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (!isKeyboardDismissedByScroll) {
                    isKeyboardDismissedByScroll = true
                    with(recyclerView) {
                        // Uses the list's window token, so whatever view currently holds the
                        // keyboard in that window loses it.
                        context.inputMethodManager()
                            .hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }
    }
}

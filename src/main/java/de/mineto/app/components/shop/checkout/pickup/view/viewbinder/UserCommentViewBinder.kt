/*
 * Sets the comment view's title to the headline and its subtitle to the comment, passing nulls
 * through.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.components.shop.checkout.pickup.view.UserCommentView

internal object UserCommentViewBinder {

    fun bind(view: UserCommentView, headline: String?, comment: String?) {
        with(view) {
            title = headline
            subtitle = comment
        }
    }
}

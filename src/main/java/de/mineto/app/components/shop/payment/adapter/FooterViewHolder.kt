/*
 * Footer row holding the continue button. A Binder created through binder() carries the finish
 * callback and attaches it to each holder it binds.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.View
import android.widget.Button

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.R

internal class FooterViewHolder(private val view: View) : AbstractExpandableItemViewHolder(view) {

    class Binder(private val finishClickedListener: () -> Unit) {

        fun bind(viewHolder: FooterViewHolder) {
            with(viewHolder.view) {
                // Each bind re-enables the button and replaces its click listener, so a recycled
                // footer always calls this Binder's callback.
                findViewById<Button>(R.id.continueButton).isEnabled = true
                findViewById<Button>(R.id.continueButton).setOnClickListener {
                    finishClickedListener()
                }
            }
        }
    }

    companion object {

        fun binder(finishClickedListener: () -> Unit) = Binder(finishClickedListener)
    }
}

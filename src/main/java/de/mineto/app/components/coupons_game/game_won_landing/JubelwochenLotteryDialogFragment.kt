/*
 * Dialog that asks the user to go on to the lottery or postpone it, and reports the choice to
 * callbacks the host sets through setListeners before showing it. The proceed button runs the
 * positive callback and suppresses the dismiss callback. Any other way the dialog closes ends in
 * onDismiss, which runs the dismiss callback.
 */
package de.mineto.app.components.coupons_game.game_won_landing

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import de.mineto.app.R

import kotlinx.android.synthetic.main.dialog_fragment_jubelwochen_lottery.*

class JubelwochenLotteryDialogFragment : DialogFragment() {
    // Both callbacks are optional; each call goes through a safe call, so an unset listener does
    // nothing.
    private var dismissListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fragment_jubelwochen_lottery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Postponing only dismisses; the dismiss callback then runs from onDismiss.
        lotteryDialogLaterRoot.setOnClickListener {
            dismiss()
        }

        lotteryDialogProceedButton.setOnClickListener {
            positiveListener?.invoke()
            // Keep the dismiss callback from firing as well
            dismissListener = null
            dismiss()
        }
    }

    fun setListeners(dismissListener: () -> Unit, positiveListener: () -> Unit) {
        this.dismissListener = dismissListener
        this.positiveListener = positiveListener
    }

    // Runs on every dismissal, including the one from the proceed button, which is why that button
    // clears the dismiss callback first.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    companion object {
        fun newInstance() = JubelwochenLotteryDialogFragment()

        const val FRAGMENT_TAG = "JUBELWOCHEN_LOTTERY_DIALOG_FRAGMENT"
    }
}

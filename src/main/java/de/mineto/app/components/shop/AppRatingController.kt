/*
 * Handles both answers to the app rating prompt and reports progress and results through Listener.
 * A yes answer is tracked and reported as both Play Store opening and sent feedback, then the
 * store page opens. A no answer opens a text dialog; the entered text and subject are kept in
 * fields, so sendFeedback and a later retry send the same mail. Each send replaces the previous
 * subscription in disposable.
 */
package de.mineto.app.components.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType

import de.mineto.app.R
import de.mineto.app.components.email.EmailController
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.rx.Rx
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.common.log.Logger

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Answers the "do you like the app" question: yes opens the Play Store, no asks for feedback and
 * mails it from the given address.
 */
class AppRatingController(
    private val listener: Listener,
    private val email: String?,
    private val emailController: EmailController,
    private val tracker: Tracker
) {

    private val log by lazy { Logger(javaClass) }

    /**
     * Null until the dialog is confirmed; a retry before that sends nothing.
     */
    private var feedback: String? = null
    private var subject: String = ""
    private var disposable: Disposable? = null

    fun onAppRatingYesClick(context: Context, trackingPage: TrackingPage?) {
        // Tracking happens only when a page is given; the listener calls and the store opening
        // happen regardless.
        trackingPage?.let { tracker.trackClick(it).add(TrackingEvent("appRating:yes")).publish() }
        listener.userOpensPlayStore()
        listener.feedbackWasSend()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_url))))
    }

    fun onAppRatingNoClick(activity: Activity, trackingPage: TrackingPage?) {
        trackingPage?.let { tracker.trackClick(it).add(TrackingEvent("appRating:no")).publish() }
        DialogUtils.dialogBuilder(activity).title(R.string.feature_feedback)
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            .input(null, null, false) { _, input ->
                feedback = input.toString()
                subject = activity.getString(R.string.feature_feedback)
                // Sending starts directly from the input callback, with the subject taken from the
                // same string as the dialog title.
                sendFeedback()
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
            .show()
    }

    /**
     * Sends the last entered feedback again.
     */
    fun errorViewRetryClick() {
        sendFeedback()
    }

    private fun sendFeedback() {
        val body = feedback ?: return
        listener.showErrorStateView(false)
        listener.showProgressView(true)
        disposable = Rx.safeDispose(disposable)
        // A null sender address is sent as an empty string.
        disposable = emailController.sendEmail(body, email.orEmpty(), subject)
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    log.error("Error while sending app rating feedback", it)
                    listener.showProgressView(false)
                    listener.showErrorStateView(true)
                    listener.showFeedbackRequestErrorSnack()
                },
                onSuccess = {
                    listener.showProgressView(false)
                    listener.feedbackWasSend()
                    listener.showFeedbackSendSnack()
                }
            )
    }

    /**
     * Progress is shown before each send and hidden on both outcomes; the error state appears only
     * after a failed send and is hidden when the next send starts.
     */
    interface Listener {
        fun feedbackWasSend()
        fun userOpensPlayStore()
        fun showProgressView(showView: Boolean)
        fun showErrorStateView(showView: Boolean)
        fun showFeedbackSendSnack()
        fun showFeedbackRequestErrorSnack()
    }
}

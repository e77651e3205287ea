/*
 * Shows a survey dialog for one view while the screen is resumed: onResume asks the controller for
 * a dialog, and onPause cancels that request and closes whatever is showing. Both methods share
 * the subscription and the current dialog, so they are meant to be called in resume/pause pairs.
 */
package de.mineto.app.components.surveys.ui

import android.content.Context
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import io.reactivex.disposables.Disposable

class SurveysDelegateImpl(
    private val context: Context,
    override val surveysController: SurveysController,
    override val surveyView: SurveysController.SurveyView
) : SurveysDelegate {

    private var disposable: Disposable? = null
    private var surveyDialog: SurveysController.SurveyDialog? = null

    override fun onResume() {
        // Closes a dialog kept from an earlier resume, so at most one dialog is held at a time.
        surveyDialog?.dismiss()
        surveyDialog = null
        disposable = surveysController
            .createSurveyDialogForViewIfApplicable(
                context = context,
                view = surveyView
            )
            .observeOnMainThread()
            .subscribe { it ->
                val dialog = it.value
                // A wrapper with a null value means no survey applies to this view, so nothing is
                // shown.
                if (dialog != null) {
                    surveyDialog = dialog
                    dialog.show()
                }
            }
    }

    override fun onPause() {
        // Disposing first stops a late result from showing a dialog after the screen has paused.
        disposable.safeDispose()
        surveyDialog?.dismiss()
        surveyDialog = null
    }
}

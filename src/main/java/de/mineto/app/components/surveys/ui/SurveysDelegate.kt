/*
 * Contract for a screen helper that shows a survey dialog on resume and removes it on pause.
 */
package de.mineto.app.components.surveys.ui

import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.utils.delegate.OnPauseDelegate
import de.mineto.app.utils.delegate.OnResumeDelegate

interface SurveysDelegate : OnResumeDelegate, OnPauseDelegate {

    val surveysController: SurveysController
    val surveyView: SurveysController.SurveyView
}

/*
 * Decides whether a survey dialog should appear on a given screen and builds it. One survey list
 * is fetched through the lazy, cached surveys Single and shared by findSurveyForView and
 * createSurveyDialogForViewIfApplicable. Mute timestamps stored per survey in SurveysPreferences
 * gate each offer: building a dialog mutes the survey for a fixed period, the participate and
 * cancel buttons mute it permanently, and dismissing a still-visible SurveyDialog clears the mute.
 * Showing the dialog and pressing its buttons are reported to the Tracker under the view's
 * tracking page.
 */
package de.mineto.app.components.surveys

import android.app.Dialog
import android.content.Context

import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.SurveysApi
import de.mineto.app.api.responses.surveys.ApiSurvey
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSurvey
import de.mineto.app.config.SurveysPreferences
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.controller.InstallUpdateInfoController
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.singleOf

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SurveysController @Inject constructor(
    private val surveysApi: SurveysApi,
    private val surveysPreferences: SurveysPreferences,
    private val installUpdateInfoController: InstallUpdateInfoController,
    private val customTabsManager: CustomTabsManager,
    private val tracker: Tracker
) {

    private val log: Logger = Logger(javaClass)
    /**
     * Errors are turned into an empty list before cache(), so a failed fetch is also cached as an
     * empty list for the life of this singleton, and later subscribers never retry the request.
     */
    private val surveys by lazy {
        surveysApi
            .fetchSurveys()
            .flatMap {
                // Throwing inside flatMap turns an error response into a stream error, which
                // onErrorReturn below then handles.
                ApiError.getErrorForResponse(it)?.let { error -> throw error }
                singleOf(it.body()?.surveys ?: emptyList())
            }
            .doOnError { log.error("Couldn't fetch surveys", it) }
            .onErrorReturn { emptyList() }
            .cache()
    }

    /**
     * Subscribing here starts the one network request early, so later lookups read the cached
     * result.
     */
    fun prefetchSurveys(){
        surveys.subscribe() // initializes the cache
    }

    fun findSurveyForView(view: SurveyView): Single<RxOptional<ApiSurvey>> {
        // The first survey whose showInView equals the view id wins; with no match the optional is
        // empty.
        return surveys.map { surveys -> RxOptional.ofNullable(surveys.firstOrNull { it.showInView == view.id }) }
    }

    /**
     * Emits an empty optional whenever no dialog should appear, so the caller only shows a present
     * value.
     */
    fun createSurveyDialogForViewIfApplicable(context: Context, view: SurveyView): Single<RxOptional<SurveyDialog>> {
        return findSurveyForView(view)
            .observeOnMainThread()
            .map {
                // The dialog is built on the main thread because it uses the caller's context.
                val survey = it.value ?: return@map RxOptional.empty<SurveyDialog>()
                if (installUpdateInfoController.isAppNewInstalled()) {
                    return@map RxOptional.empty<SurveyDialog>()
                }
                val muteTimestamp = surveysPreferences.getSurveyMuteTimestamp(survey.id)
                // -1 means no mute timestamp is stored for this survey
                if (muteTimestamp != -1L && (isMutedForever(muteTimestamp) || isWithinMuteRange(muteTimestamp))) {
                    return@map RxOptional.empty<SurveyDialog>()
                }
                // Muting happens when the dialog is built, before it is shown. For example, a
                // survey muted at time 1000 is skipped until time 86401000.
                mute(survey)
                return@map RxOptional.of(SurveyDialog(survey, DialogUtils.dialogBuilder(context)
                    .cancelable(true)
                    .title(survey.title)
                    .content(survey.subtitle)
                    .positiveText(survey.participateButtonTitle)
                    .negativeText(survey.cancelButtonTitle)
                    .neutralText(R.string.surveys_mute_button_text)
                    .neutralColorRes(R.color.app_gray_dark)
                    .onPositive { _, _ ->
                        trackSurveyCallToAction(view, survey)
                        // After participating, the survey never returns, because its stored
                        // timestamp now equals the forever flag.
                        muteForever(survey)
                        customTabsManager.openCustomTab(context, survey.link)
                    }
                    .onNegative { _, _ ->
                        trackSurveyCancel(view, survey)
                        muteForever(survey)
                    }
                    .onNeutral { _, _ ->
                        trackSurveyClose(view, survey)
                    }
                    .showListener { trackSurveyView(view, survey) }
                    .build()))
            }
    }

    private fun mute(survey: ApiSurvey) {
        surveysPreferences.setSurveyMuteTimestamp(survey.id, System.currentTimeMillis())
        log.debug("Muted survey ${survey.id} until ${System.currentTimeMillis() + SURVEY_MUTE_TIME_MS}")
    }

    private fun muteForever(survey: ApiSurvey) {
        surveysPreferences.setSurveyMuteTimestamp(survey.id, SURVEY_MUTE_FOREVER_FLAG)
        log.debug("Muted survey ${survey.id} forever")
    }

    private fun unmute(survey: ApiSurvey) {
        surveysPreferences.removeSurveyMuteTimestamp(survey.id)
        log.debug("Unmuted survey ${survey.id}")
    }

    private fun isWithinMuteRange(muteTimestamp: Long): Boolean {
        // The comparison is inclusive, so the exact end instant still counts as muted.
        return System.currentTimeMillis() <= muteTimestamp + SURVEY_MUTE_TIME_MS
    }

    private fun isMutedForever(muteTimestamp: Long): Boolean {
        // A stored timestamp counts as a forever mute only if it equals the flag exactly.
        return muteTimestamp == SURVEY_MUTE_FOREVER_FLAG
    }

    private fun trackSurveyView(view: SurveyView, survey: ApiSurvey) {
        tracker
            .trackView(view.trackingPage)
            .add(survey.toTrackingSurvey())
            .publish()
    }

    private fun trackSurveyCallToAction(view: SurveyView, survey: ApiSurvey) {
        tracker
            .trackSurveyCallToAction(view.trackingPage, survey.toTrackingSurvey())
            .publish()
    }

    private fun trackSurveyClose(view: SurveyView, survey: ApiSurvey) {
        tracker
            .trackSurveyClose(view.trackingPage, survey.toTrackingSurvey())
            .publish()
    }

    private fun trackSurveyCancel(view: SurveyView, survey: ApiSurvey) {
        tracker
            .trackSurveyCancel(view.trackingPage, survey.toTrackingSurvey())
            .publish()
    }

    private fun ApiSurvey.toTrackingSurvey(): TrackingSurvey {
        return TrackingSurvey(id, title)
    }

    /**
     * An inner class, so dismiss can reach the controller's unmute.
     */
    inner class SurveyDialog(private val survey: ApiSurvey, private var dialog: Dialog?) {

        fun show() {
            dialog?.show()
        }

        fun dismiss() {
            dialog?.let {
                // The field is cleared first, so a second dismiss does nothing. A dialog that is
                // no longer showing is released without clearing its mute.
                dialog = null
                if(!it.isShowing) return
                // Clearing the mute means that closing the dialog this way does not use up the
                // survey's mute period.
                unmute(survey)
                it.dismiss()
            }
        }
    }

    /**
     * The id is matched against the survey's showInView, and trackingPageName is the prefix for
     * that screen's tracking page.
     */
    enum class SurveyView(val id: String, private val trackingPageName: String) {

        HUB("hub", "start"),
        SHOP_START("shop.start", "shop:start"),
        STATIONARY_OFFERS("stationary.offers", "angebote");

        /**
         * For example, HUB creates the page "start:survey".
         */
        val trackingPage: TrackingPage by lazy { TrackingPage.create("$trackingPageName:survey") }

    }

    private companion object {
        @Deprecated("Legacy mute constant")
        private const val SURVEY_MUTE_TIME_MS = 86400000L

        @Deprecated("Legacy mute constant")
        private const val SURVEY_MUTE_FOREVER_FLAG = 0L
    }

}

/*
 * Runs a feedback screen where the user picks a category and topic, enters an email address and a
 * message, and sends it by email. onViewCreated wires the spinners, validators and listeners.
 * Picking a category refills the topic spinner, and edits to the body and email fields update a
 * remaining-character hint and a valid or invalid look. Submitting, from the button or the toolbar
 * action, validates both fields, disables the form, records a tracking event and sends through
 * EmailController, whose result is observed on the main thread. An error re-enables the form for
 * another try; success hides the keyboard and notifies the host Listener after a short delay.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.rengwuxian.materialedittext.MaterialEditText

import de.mineto.app.R
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.email.EmailController
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.extensions.color
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.EmptyTextWatcher
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.delegate.DelegateHandler
import de.mineto.app.utils.validators.EmailAddressValidator
import de.mineto.app.utils.validators.TextLengthValidator
import de.mineto.common.log.Logger

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Show a form to fill and submit feedback.
 *
 */
class FeedbackFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    /**
     * Used only by the data-terms link span to open the terms page in a custom tab.
     */
    @Inject
    internal lateinit var customTabsManager: CustomTabsManager

    /**
     * Receives the tracking delegate in onPostComponentCreated and is handed the fragment's
     * create, resume, pause and destroy calls.
     */
    @Inject
    internal lateinit var delegateHandler: DelegateHandler

    /**
     * Sends the form; its single result drives the error and success branches of onSubmitClick.
     */
    @Inject
    internal lateinit var emailController: EmailController

    /**
     * Collects log data.
     */
    private val log = Logger(javaClass)

    /**
     * Set in onAttach from the host context and called only after a successful send, so the host
     * must implement Listener.
     */
    private lateinit var listener: Listener

    /**
     * Kept from onCreateOptionsMenu so enableSubmit can toggle the toolbar submit action too; it
     * stays null until the menu is created, and enableSubmit then skips it.
     */
    private var menu: Menu? = null

    /**
     * Shows the error or success message on the content container after a send.
     */
    @Inject
    internal lateinit var snackUtils: SnackUtils

    /**
     * Records one form-send event per submit, before the email result is known.
     */
    @Inject
    internal lateinit var tracker: Tracker

    /**
     * Built during injection with the same page name that onSubmitClick tracks, then registered
     * with delegateHandler.
     */
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves the host as a Listener once per attach.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fill category choices
        ArrayAdapter.createFromResource(
                nonNullContext,
                R.array.feedback_form_category_choices,
                R.layout.component_feedback_spinner_item
        ).apply {
            // Items in the open dropdown use a separate layout from the closed spinner.
            setDropDownViewResource(R.layout.component_feedback_spinner_dropdown_item)
        }.run {
            // The topic spinner has no adapter of its own here; it is filled only by the category
            // selection listener, which Spinner also fires for the initial position after layout.
            requireView().findViewById<Spinner>(R.id.category).adapter = this
        }

        // Add email validation to edit text
        requireView().findViewById<MaterialEditText>(R.id.email).run {
            // The validator's message appears when validate() runs on focus loss or on submit.
            addValidator(
                    EmailAddressValidator(
                            getString(R.string.form_email_error)
                    )
            )
        }

        // Add text length validation to edit text
        requireView().findViewById<MaterialEditText>(R.id.body).run {
            // Bounds are 1 to 1000 characters, so an empty body fails and the submit stops.
            addValidator(
                    TextLengthValidator(
                            nonNullContext,
                            R.string.validator_text_length_too_short,
                            R.string.validator_text_length_too_long,
                            FEEDBACK_BODY_MIN_LENGTH,
                            FEEDBACK_BODY_MAX_LENGTH
                    )
            )
        }

        // Change choices of topic spinner when the category changes
        requireView().findViewById<Spinner>(R.id.category).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Nothing to do; the topic spinner keeps its last choices.
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position indexes the category array; a position with no mapping throws in
                // onCategorySpinnerItemSelected.
                onCategorySpinnerItemSelected(position)
            }
        })

        // Validate the text field as soon as focus leaves
        requireView().findViewById<MaterialEditText>(R.id.body).setOnFocusChangeListener { _, hasFocus ->
            onFormBodyFocusChange(hasFocus)
        }

        // Update character count when user edits text
        requireView().findViewById<MaterialEditText>(R.id.body).addTextChangedListener(object : TextWatcher by EmptyTextWatcher {
            // Recomputes the remaining-character hint on every edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onFormBodyTextChanged()
            }
        })

        // Validate the text field as soon as focus leaves
        requireView().findViewById<MaterialEditText>(R.id.email).setOnFocusChangeListener { _, hasFocus ->
            onFormEmailFocusChange(hasFocus)
        }

        // Update color when valid email format is detected
        requireView().findViewById<MaterialEditText>(R.id.email).addTextChangedListener(object : TextWatcher by EmptyTextWatcher {
            // Re-checks the email format on every edit to switch the field's color and check icon.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                onFormEmailTextChanged()
            }
        })

        // Must run after the view exists because it looks up dataTermsView.
        setTermsText()

        // Handle submit button click
        requireView().findViewById<Button>(R.id.submit).setOnClickListener {
            // Same path as the toolbar submit action.
            onSubmitClick()
        }
    }

    /**
     * Sets the [TextView] with the data terms text and makes the data terms link clickable.
     */
    private fun setTermsText() {
        // Builds a spannable from the terms string so part of it acts as a link and the text gets
        // a gray color.
        val termsView: TextView = requireView().findViewById(R.id.dataTermsView)

        val linkTermsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the link string from resources, using the view's context to read it.
                customTabsManager.openCustomTab(
                        nonNullContext,
                        termsView.context.getString(R.string.data_terms_link)
                )
            }
        }

        val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(
                nonNullContext,
                R.color.app_gray_medium
        ))

        // The spans below use fixed character offsets into this string, so it must be at least 98
        // characters long and any change to its wording needs the offsets updated to match.
        val fullTermsText = termsView.context.getString(R.string.feedback_form_data_terms_text)
        val termsSpannable: SpannableString = SpannableString(fullTermsText).apply {
            // Characters 77 to 96 become the clickable link; the end offset 97 is exclusive.
            setSpan(
                    linkTermsClickableSpan,
                    77,
                    97,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Gray applies to characters 0 to 97, covering the link range as well.
            setSpan(
                    textColorSpan,
                    0,
                    98,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        termsView.text = termsSpannable
        // Without LinkMovementMethod the TextView does not deliver clicks to the ClickableSpan.
        termsView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A helper function which is used to inject the dependencies for this Fragment.
     *
     * @param component The Dagger2 component which will be used to inject the dependencies of this Fragment.
     */
    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Fills every @Inject field; the tracking delegate is created afterward from the same
        // component.
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory().create("service:kontaktanliegen")
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        // Registers the delegate created in onComponentCreated, so that must have run first or the
        // lateinit field is unset.
        delegateHandler.addDelegates(trackingDelegate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the toolbar submit action and the
        // menu field are missing.
        setHasOptionsMenu(true)
        // delegateHandler must already be injected when this runs.
        delegateHandler.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_feedback, menu)
        // Stored so later enable and disable calls also reach the menu group.
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar action submits exactly like the button and consumes the event.
            R.id.action_submit -> {
                onSubmitClick()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        // Delegates pause before the fragment's own pause, mirroring resume where they run after
        // super.
        delegateHandler.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume so it is restored when the screen comes back into view.
        ActionBarUtils.setTitle(nonNullActivity, R.string.feature_feedback)

        delegateHandler.onResume()
    }

    override fun onDestroy() {
        // Delegates are torn down before the fragment's own destroy.
        delegateHandler.onDestroy()
        super.onDestroy()
    }

    private fun onCategorySpinnerItemSelected(position: Int) {
        @ArrayRes
        val topicChoicesRes = when (position) {
            CATEGORY_FORM_APPS_POS -> R.array.feedback_form_topic_app_choices
            CATEGORY_FORM_MARKET_POS -> R.array.feedback_form_topic_market_choices
            CATEGORY_FORM_DELIVERY_POS -> R.array.feedback_form_topic_delivery_choices
            else -> throw IllegalArgumentException("Category at position $position is not defined.")
        }

        // Fill topic choices
        ArrayAdapter.createFromResource(
                requireContext(),
                topicChoicesRes,
                R.layout.component_feedback_spinner_item
        ).apply {
            setDropDownViewResource(R.layout.component_feedback_spinner_dropdown_item)
        }.run {
            requireView().findViewById<Spinner>(R.id.topic).adapter = this
        }
    }

    private fun onFormBodyFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            // Uses the nullable view because focus can change while the view is being torn down.
            view?.findViewById<MaterialEditText>(R.id.body)?.validate()
        }
    }

    private fun onFormBodyTextChanged() {
        with(requireView().findViewById<MaterialEditText>(R.id.body)) {
            // Below the minimum length of 1 the hint is cleared; otherwise it shows the remaining
            // characters, for example 20 typed gives 1000 - 20 = 980.
            if (text == null || text!!.length < FEEDBACK_BODY_MIN_LENGTH) {
                setHelperText(null)
            } else {
                setHelperText(getString(
                        R.string.feedback_form_char_count,
                        FEEDBACK_BODY_MAX_LENGTH - text.toString().length
                ))
            }
        }
    }

    private fun onFormEmailFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            view?.findViewById<MaterialEditText>(R.id.email)?.validate()
        }
    }

    private fun onFormEmailTextChanged() {
        with(requireView().findViewById<MaterialEditText>(R.id.email)) {
            // The whole text must match the platform email pattern; a match shows a check icon on
            // the right and green, otherwise icons are removed and dark gray is used.
            @ColorInt val color = if (Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_form_valid, 0)
                context.color(R.color.app_green)
            } else {
                setCompoundDrawables(null, null, null, null)
                context.color(R.color.app_gray_dark)
            }
            // One color drives the text, the selection highlight and the field's primary color.
            setMetTextColor(color)
            highlightColor = color
            setPrimaryColor(color)
        }
    }

    private fun onSubmitClick() {
        // Both fields are validated first, so their error messages show before the submit stops.
        if (!validateForm()) {
            return
        }

        val subsetsToChange = FORM_SUBSET_ALL
        // Disabling everything blocks a second submit while the send is pending.
        setFormEnabled(subsetsToChange, false)

        // The subject is built from the selected category and topic labels; a null selectedItem
        // would throw here.
        val subject = getString(
                R.string.feedback_form_subject,
                requireView().findViewById<Spinner>(R.id.category).selectedItem.toString(),
                requireView().findViewById<Spinner>(R.id.topic).selectedItem.toString()
        )

        // The event name is "Feedback" followed by the subject, for example a subject "X" gives
        // "FeedbackX".
        tracker.trackFormSend(TrackingPage.create("service:kontaktanliegen"))
                .add(TrackingEvent(String.format("Feedback%s", subject)))
                .publish()

        // Argument order is body, then email, then subject.
        emailController
                .sendEmail(
                        requireView().findViewById<MaterialEditText>(R.id.body).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.email).text.toString(),
                        subject
                )
                .observeOnMainThread()
                .subscribeBy(
                        onError = { error: Throwable ->
                            log.error("Error while sending feedback form", error)
                            runIfAdded {
                                // On failure the form, button and menu are re-enabled and the
                                // progress view hidden so the user can retry.
                                snackUtils.showErrorSnack(
                                        requireView().findViewById<View>(R.id.contentContainer),
                                        R.string.feedback_send_error
                                )
                                val subsetsToChangeInner = FORM_SUBSET_ALL
                                setFormEnabled(subsetsToChangeInner, true)
                                requireView().findViewById<View>(R.id.progressView).setGone()
                                setFormEnabled(subsetsToChangeInner, true)
                            }
                        },
                        onSuccess = { messageId: String ->
                            runIfAdded {
                                // On success the form stays disabled, since the screen is about to
                                // close.
                                log.debug("Sent a feedback form with message id $messageId")
                                snackUtils.showSuccessSnack(
                                        requireView().findViewById<View>(R.id.contentContainer),
                                        R.string.feedback_send_success
                                )
                                // Hides the keyboard only if some view in the activity still holds
                                // focus.
                                nonNullActivity.currentFocus?.let {
                                    SoftInputUtils.hideKeyboard(nonNullContext, it)
                                }

                                with(requireView().findViewById<Button>(R.id.submit)) {
                                    // The 500 ms delay lets the success message be seen before the
                                    // host reacts to the submission.
                                    postDelayed({
                                        listener.onFeedbackFormSubmitted()
                                    }, CLOSE_DELAY.toLong())
                                }
                                requireView().findViewById<View>(R.id.progressView).setGone()
                            }
                        }
                )

        // The progress view is shown only after the send has been subscribed to.
        requireView().findViewById<View>(R.id.progressView).setVisible()
        setFormEnabled(subsetsToChange, false)
    }

    private fun enableSubmit(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.submit).run {
            isEnabled = enabled
        }
        // Toggles the whole toolbar group, not just the submit item.
        menu?.setGroupEnabled(R.id.group_feedback, enabled)
    }

    private fun setFormEnabled(formSubset: Int, enabled: Boolean) {
        // Any subset value other than the two constants changes nothing.
        when (formSubset) {
            FORM_SUBSET_ALL -> {
                requireView().findViewById<MaterialEditText>(R.id.email).isEnabled = enabled
                requireView().findViewById<Spinner>(R.id.category).isEnabled = enabled
                requireView().findViewById<Spinner>(R.id.topic).isEnabled = enabled
                requireView().findViewById<MaterialEditText>(R.id.body).isEnabled = enabled
                enableSubmit(enabled)
            }
            FORM_SUBSET_SUBMIT -> enableSubmit(enabled)
        }
    }

    private fun validateForm(): Boolean {
        val formEmailValid = requireView().findViewById<MaterialEditText>(R.id.email).validate()
        val formBodyValid = requireView().findViewById<MaterialEditText>(R.id.body).validate()
        // The non-short-circuit and runs both validations, so both fields show their errors at
        // once.
        return formEmailValid and formBodyValid
    }

    interface Listener {

        /**
         * Called when the feedback form was submitted by the user.
         *
         */
        fun onFeedbackFormSubmitted()
    }

    /**
     * The category positions must match the order of entries in the category array resource.
     */
    private companion object {

        /**
         * Index of the "App" category with the array resource [R.array.feedback_form_category_choices].
         */
        private const val CATEGORY_FORM_APPS_POS = 0

        /**
         * Index of the "Delivery" category with the array resource [R.array.feedback_form_category_choices]
         */
        private const val CATEGORY_FORM_DELIVERY_POS = 1

        /**
         * Index of the "Market" category with the array resource [R.array.feedback_form_category_choices]
         */
        private const val CATEGORY_FORM_MARKET_POS = 2

        /**
         * Closing delay of this screen after a successfully submitted form (in milliseconds).
         */
        private const val CLOSE_DELAY = 500

        /**
         * Max length for the "body" form field.
         */
        private const val FEEDBACK_BODY_MAX_LENGTH = 1000

        /**
         * Min length for the "body" form field.
         */
        private const val FEEDBACK_BODY_MIN_LENGTH = 1

        /**
         * Used to enable/disable all form elements.
         *
         * @see setFormEnabled
         */
        private const val FORM_SUBSET_ALL = 0

        /**
         * Used to enable/disable only the submit button form elements.
         *
         * @see setFormEnabled
         */
        private const val FORM_SUBSET_SUBMIT = 1
    }
}

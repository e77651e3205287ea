/*
 * Registration screen that collects salutation, first and last name, email and password, checks
 * them locally and sends them through authController.register. On success it saves the credentials
 * with smart lock, tracks the registration, hides the form and shows a non-cancelable dialog whose
 * confirm button sets RESULT_OK and finishes the hosting activity. On failure it hides the
 * progress view and then either flags the email field, when the server's error JSON carries the
 * email-exists code, or shows the error state view. The terms text spans and a list dialog both
 * open the same three URL resources in custom tabs. recaptchaHandler is started in onViewCreated
 * and stopped in onDestroyView.
 */
package de.mineto.app.components.shop.registration.ui

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.GoogleSmartLockManager
import de.mineto.app.components.recaptcha.RecaptchaHandler
import de.mineto.app.components.shop.registration.Constants
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.config.HtmlPagePreferences
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.extensions.spanWith
import de.mineto.app.extensions.spannable
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.Rx
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.StringUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.validators.EmailAddressValidator
import de.mineto.app.utils.validators.PasswordValidator
import de.mineto.app.utils.validators.TextLengthValidator
import de.mineto.common.log.Logger

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_registration.*

import org.json.JSONException
import org.json.JSONObject

import javax.inject.Inject

@Suppress("MagicNumber")
class RegistrationFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite, View.OnFocusChangeListener {

	@Inject
	lateinit var adjustTracker: AdjustTracker
	@Inject
	lateinit var authController: AuthController
	@Inject
	lateinit var customTabsManager: CustomTabsManager
	@Inject
	lateinit var googleSmartLockManager: GoogleSmartLockManager
	@Inject
	lateinit var htmlPagePreferences: HtmlPagePreferences
	@Inject
	lateinit var recaptchaHandler: RecaptchaHandler

	private val log = Logger(javaClass)

	lateinit var progressViewHelper: ProgressViewHelper

	/**
	 * Nullable because it is created only once the injection component exists; onResume forwards
	 * to it only if it has been set.
	 */
	private var trackingDelegate: TrackingDelegate? = null

	override fun onComponentCreated(component: FragmentComponent) {
		super.onComponentCreated(component)
		component.inject(this)
		// The tracking delegate is created for this fixed screen name, so every tracked resume is
		// reported under it.
		trackingDelegate = component.trackingDelegateFactory().create("shop:registrierung")
	}

	private var smartLockEventBusDisposable: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		actionBarActivity.useUpAsBack = true
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
			inflater.inflate(R.layout.fragment_registration, container, false)

	override fun onResume() {
		super.onResume()
		trackingDelegate?.onResume()
	}

	override fun onPause() {
		smartLockEventBusDisposable = Rx.safeDispose(smartLockEventBusDisposable)
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		recaptchaHandler.onCreate()

		registrationText.setOnClickListener { onRegistrationTextClick() }
		sendRegistrationButton.setOnClickListener { onRegistrationClick() }
		passwordVisibilityToggle.setOnCheckedChangeListener { _, isChecked -> onTogglePasswordVisibility(isChecked) }

		// Assigned here, so anything that touches progressViewHelper before onViewCreated would
		// throw for an uninitialized lateinit.
		progressViewHelper = ProgressViewHelper(reweProgressView, registrationContainer)

		val context = nonNullContext

		// Show the network error state; the callback hides the progress view and the error view again
		ErrorStates.setUpErrorStateViewFromNetworkState(context, errorStateView as ErrorStateView) {
			// Retry from the network error state resets the screen to the form: no spinner and no
			// error view.
			progressViewHelper.showProgressView(false)
			errorStateView.setGone()
		}

		setTermsText()

		// Each field gets its own validator, which isInputValid and onFocusChange later trigger
		// through validate().
		emailEditText.addValidator(EmailAddressValidator(getString(R.string.form_email_error)))
		passwordEditText.addValidator(PasswordValidator(getString(R.string.login_enter_password)))
		// Names must be between NAME_MIN_LENGTH and NAME_MAX_LENGTH characters, so 1 to 50; an
		// empty name and a 51-character name get different messages.
		firstNameEditText.addValidator(TextLengthValidator(nonNullContext, R.string.registration_enter_first_name, R.string.registration_name_too_long, NAME_MIN_LENGTH, NAME_MAX_LENGTH))
		lastNameEditText.addValidator(TextLengthValidator(nonNullContext, R.string.registration_enter_last_name, R.string.registration_name_too_long, NAME_MIN_LENGTH, NAME_MAX_LENGTH))
		// The fragment itself receives focus changes for both fields and checks them in
		// onFocusChange.
		emailEditText.onFocusChangeListener = this
		passwordEditText.onFocusChangeListener = this
	}

	override fun onDestroyView() {
		super.onDestroyView()
		recaptchaHandler.onDestroy()
	}

	private fun setTermsText() {
		val agbString = getString(R.string.registration_terms_agb)
		val policyUsageString = getString(R.string.registration_terms_usage_policy)
		val policyDataString = getString(R.string.registration_terms_privacy_policy)

		val formatString = getString(R.string.registration_terms_format)
		// The format string takes the three link labels as arguments; spanWith below then finds
		// those same labels inside fullText to attach a span to each.
		val fullText = String.format(formatString, agbString, policyUsageString, policyDataString)

		// Each span holds only a URL string resource and resolves it when tapped.
		val agbSpan = TermsClickableSpan(R.string.agb_link)
		val usageTermsSpan = TermsClickableSpan(R.string.usage_terms_link)
		val dataTermsSpan = TermsClickableSpan(R.string.data_terms_link)

		registrationText.apply {
			val spannableText = fullText.spannable().apply {
				spanWith(agbString) {
					span = agbSpan
					flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				}
				spanWith(policyUsageString) {
					span = usageTermsSpan
					flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				}
				spanWith(policyDataString) {
					span = dataTermsSpan
					flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				}
			}

			// Without LinkMovementMethod the ClickableSpans would not receive taps.
			movementMethod = LinkMovementMethod.getInstance()
			this.text = spannableText
		}
	}

	private inner class TermsClickableSpan(@StringRes private val urlRes: Int) : ClickableSpan() {
		override fun onClick(widget: View) {
			customTabsManager.openCustomTab(nonNullContext, getString(urlRes))
		}

		/**
		 * The super call applies the default link styling, then only the color is replaced with
		 * the medium gray.
		 */
		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			// set color
			ds.color = ContextCompat.getColor(nonNullContext, R.color.app_gray_medium)
		}
	}

	override fun onFocusChange(v: View?, hasFocus: Boolean) {
		when (v?.id) {
			// Validation runs only when focus leaves a non-empty field, so tabbing past an empty
			// field shows no error; empty fields are still caught by isInputValid on submit.
			com.rewedigital.shop.R.id.emailEditText -> {
				if (!hasFocus && emailEditText != null) {
					if (!StringUtils.isEmpty(emailEditText?.text)) {
						emailEditText?.validate()
					}
				}
			}
			com.rewedigital.shop.R.id.passwordEditText -> {
				if (!hasFocus && passwordEditText != null) {
					if (!StringUtils.isEmpty(passwordEditText?.text)) {
						passwordEditText?.validate()
					}
				}
			}
		}
	}

	private fun onTogglePasswordVisibility(showPassword: Boolean) {
		with(passwordEditText) {
			// Swapping the transformation method re-applies the text, so the cursor position is
			// saved here and restored afterwards.
			val cursorPosition = selectionStart
			// A null transformation shows the password as plain text; a new
			// PasswordTransformationMethod masks it again.
			transformationMethod = if (showPassword) {
				null
			} else {
				PasswordTransformationMethod()
			}
			setSelection(cursorPosition)
		}
	}

	private fun onRegistrationClick() {
		// Nothing is sent and no progress is shown if any field fails; the validators display
		// their own errors.
		if (!isInputValid()) {
			return
		}

		progressViewHelper.showProgressView(true)
		errorStateView.setGone()

		// Called synchronously from the button click, while the fragment still has a context and a
		// view, so these require calls have something to return.
		SoftInputUtils.hideKeyboard(requireContext(), requireView())

		val firstName = firstNameEditText.text.toString()
		val lastName = lastNameEditText.text.toString()
		// Any state other than salutationMr checked, including neither option checked, sends
		// "MRS".
		val title = if (salutationMr.isChecked) "MR" else "MRS"
		val email = emailEditText.text.toString()
		val password = passwordEditText.text.toString()

		// Results are observed on the main thread, and each callback body runs only inside
		// runIfAdded, so views are touched only while the fragment is attached.
		authController.register(firstName, lastName, title, email, password)
				.observeOnMainThread()
				.subscribeBy(
						onSuccess = {
							runIfAdded {
								// The credentials are read again from the fields when the success
								// callback runs and are then handed to smart lock.
								val email = emailEditText.text.toString()
								val pw = passwordEditText.text.toString()
								googleSmartLockManager.saveCredential(email, pw)

								adjustTracker.trackRegistration()

								progressViewHelper.showProgressView(false)
								// The form is hidden, so only the dialog remains and the user can
								// leave the screen only through its positive button.
								registrationContainer.setGone()

								DialogUtils
										.dialogBuilder(nonNullContext)
										.title(getString(R.string.registration_success_title))
										.content(getString(R.string.registration_success_content, firstNameEditText.text, lastNameEditText.text))
										.positiveText(getString(R.string.registration_success_positive))
										.onPositive { _, _ ->
											activity?.apply {
												// The caller of this activity receives RESULT_OK
												// only after the user confirms the success dialog.
												setResult(Activity.RESULT_OK)
												finish()
											}
										}
										.cancelable(false)
										.show()
							}
						},
						onError = { error ->
							log.error("Error happened while registering", error)
							runIfAdded {
								progressViewHelper.showProgressView(false)

								try {
									// The throwable is turned into an ApiError; errorBody is null
									// when there is no response body, and the code then falls
									// through to the generic error view.
									val apiError = ApiError.getErrorForThrowable(error)
									val errorBody = apiError.errorBody
									if (errorBody != null) {
										// A body that is not valid JSON throws JSONException here;
										// it is logged below and the generic error view is shown.
										val errorJson = JSONObject(errorBody)

										// optInt returns -1 when "code" is missing or not an int,
										// and that never matches the email-exists constant.
										if (errorJson.optInt("code", -1) == Constants.ERROR_CODE_EMAIL_ALREADY_EXISTS) {
											emailEditText?.error = getString(R.string.registration_error_email_in_use)
											// Returning here leaves the error state view hidden,
											// so a duplicate email is shown only on the email
											// field.
											return@runIfAdded
										}
									}
								} catch (e: JSONException) {
									log.error("Error happened while parsing api json", e)
								}

								// Reached for every other failure: a non-API error, a missing
								// body, unparsable JSON or any other code.
								errorStateView.setVisible()
							}
						}
				)
	}

	private fun onRegistrationTextClick() {
		DialogUtils.dialogBuilder(nonNullContext)
				.items(
						getString(R.string.registration_terms_dialog_agb),
						getString(R.string.registration_terms_dialog_usage_policy),
						getString(R.string.registration_terms_dialog_privacy_policy)
				)
				.itemsCallback { _, _, position, _ ->
					when (position) {
						// Positions follow the order of the items above: 0 is the AGB, 1 the usage
						// policy and 2 the privacy policy, matching the three terms spans.
						0 -> customTabsManager.openCustomTab(nonNullContext, getString(R.string.agb_link))
						1 -> customTabsManager.openCustomTab(nonNullContext, getString(R.string.usage_terms_link))
						2 -> customTabsManager.openCustomTab(nonNullContext, getString(R.string.data_terms_link))
					}
				}
				.show()
	}

	/**
	 * The infix and does not short-circuit, so all four validate() calls run and every invalid
	 * field shows its error at once; with an empty first name and a bad email, both are flagged.
	 */
	private fun isInputValid() = firstNameEditText.validate() and
			lastNameEditText.validate() and
			emailEditText.validate() and
			passwordEditText.validate()

	companion object {
		private const val NAME_MIN_LENGTH = 1
		private const val NAME_MAX_LENGTH = 50
	}
}

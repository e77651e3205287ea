/*
 * Runs the login screen: it checks the email and password fields, sends them through the user
 * controller off the main thread, and handles the result back on the main thread. On success the
 * pair is saved to Google Smart Lock and the host's Listener is told. A bad-request or
 * not-authorized error deletes the pair from Smart Lock and shows a dialog; any other error shows
 * a snackbar. Credentials that Smart Lock delivers on its event bus, while the fragment is
 * resumed, are typed into the form and submitted through the same click path. The submit button
 * shows its state with compound drawables, and the loading icon is rotated by a self-reposting
 * Handler runnable.
 */
package de.mineto.app.components.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IntDef

import de.mineto.app.Constants
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.R
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.login.GoogleSmartLockManager
import de.mineto.app.components.login.GoogleSmartLockManager.Event.OnCredentialReceivedEvent
import de.mineto.app.components.recaptcha.RecaptchaHandler
import de.mineto.app.components.shop.registration.ui.RegistrationFragment
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.user.UserController
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.drawable
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.validators.EmailAddressValidator
import de.mineto.app.utils.validators.PasswordValidator
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import de.mineto.app.api.ApiError
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.NetworkUtils

import javax.inject.Inject

import kotlin.annotation.AnnotationRetention

import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    internal val log = Logger(javaClass)
    // Set in onAttach from the host context, which must implement Listener. Used both after a
    // successful login and after registration returns RESULT_OK.
    private lateinit var listener: Listener

    // Live only between onResume and onPause, and reassigned from safeDispose so that the next
    // onResume starts a fresh subscription.
    private var smartLockEventBusDisposable: Disposable? = null
    private var loginWithSmartLock: Boolean = false

    @Inject lateinit var googleSmartLockManager: GoogleSmartLockManager
    @Inject lateinit var customTabsManager: CustomTabsManager
    @Inject lateinit var userController: UserController
    @Inject lateinit var recaptchaHandler: RecaptchaHandler
    @Inject lateinit var snackUtils: SnackUtils
    @Inject lateinit var tracker: Tracker

    // Created in onComponentCreated after injection with the page name "login" and driven from
    // onResume.
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory().create("login")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with recaptchaHandler.onDestroy in onDestroyView, so the handler's lifetime
        // follows the view's.
        recaptchaHandler.onCreate()
        // Must run before any setLoginState call, because it initializes the lateinit
        // loadingIndicator and loginSuccessful drawables.
        configureDrawables()

        // These validators supply the checks and error texts that validate() applies in
        // isFormValid and in the focus-loss handlers.
        loginFormEmail.addValidator(EmailAddressValidator(getString(R.string.form_email_error)))
        loginFormPassword.addValidator(PasswordValidator(getString(R.string.login_enter_password)))

        loginFormEmail.setOnFocusChangeListener { _, hasFocus -> onEmailFocusChange(hasFocus) }
        loginFormPassword.setOnFocusChangeListener { _, hasFocus -> onPasswordFocusChange(hasFocus) }
        loginFormSubmit.setOnClickListener { onLoginClick() }
        loginFormForgotPassword.setOnClickListener { onForgotPasswordClick() }
        loginFormRegister.setOnClickListener { openRegisterClick() }
        passwordVisibilityToggle.setOnCheckedChangeListener { _, isChecked -> onPasswordVisibilityCheckedChange(isChecked) }

        // Any credential found comes back through googleSmartLockManager.eventBus, which
        // subscribeToSmartLockEventBus turns into a filled-in form and a submit click.
        googleSmartLockManager.requestCredentials(showDialog = true)
    }

    override fun onResume() {
        super.onResume()
        trackingDelegate.onResume();

        // Smart Lock events are handled only while the fragment is resumed, because onPause
        // disposes this subscription.
        subscribeToSmartLockEventBus()
    }

    override fun onPause() {
        smartLockEventBusDisposable = smartLockEventBusDisposable.safeDispose()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the self-reposting animation runnable so it stops changing the loading drawable
        // after the view is gone.
        stopLoadingIndicator()
        recaptchaHandler.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the registration request code counts; a successful registration is
        // reported to the host as a login, so the form is skipped.
        if (resultCode == Activity.RESULT_OK) {
            // Request code of the registration screen
            if (requestCode == RequestCodes.REGISTRATION_SUCCESS) {
                listener.onLoginSuccess()
            }
        }
    }

    // Uses the non-short-circuit `and` so both fields always run validate(); with an empty email
    // and an empty password, both fields show their errors at once.
    private val isFormValid: Boolean
        get() {
            val emailValidated = loginFormEmail.validate()
            val passwordValidated = loginFormPassword.validate()
            return emailValidated and passwordValidated
        }

    private fun onEmailFocusChange(focused: Boolean) {
        if (!focused) {
            // A field left empty is not validated on focus loss, so an untouched field shows no
            // error until submit runs isFormValid.
            loginFormEmail?.takeIf { loginFormEmail.text.isNotNullOrEmpty() }?.validate()
        }
    }

    private fun onPasswordFocusChange(focused: Boolean) {
        if (!focused) {
            loginFormPassword?.takeIf { loginFormPassword.text.isNotNullOrEmpty() }?.validate()
        }
    }

    private fun onForgotPasswordClick() {
        tracker.trackClick(TrackingPage.create("login"))
                .add(TrackingEvent("PasswortVergessen"))
                .publish()
        customTabsManager.openCustomTab(nonNullContext, FORGOT_PASSWORD_URL)
    }

    /**
     * Validates the form, displays progress indicator and submits the request to create the login token
     */
    private fun onLoginClick() {
        if (!isFormValid) return

        // Blocks edits and repeat submits while the request is in flight. Only the error branch
        // re-enables input; on success the host takes over.
        disableInput()
        val email = loginFormEmail.text.toString().trim()
        val password = loginFormPassword.text.toString().trim()

        setLoginState(STATE_LOADING)
        // The login runs on the IO scheduler and its result is observed on the main thread. Both
        // callbacks wrap their UI work in runIfAdded.
        userController.login(email, password)
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                        onSuccess = {
                            runIfAdded {
                                try {
                                    // An IllegalStateException from saving is logged and
                                    // swallowed, so the login still completes.
                                    googleSmartLockManager.saveCredential(email, password)
                                } catch (e: IllegalStateException) {
                                    log.error("Error happened while saving credentials for google smart lock", e)
                                }
                                stopLoadingIndicator()
                                finishLogin()
                            }
                        },
                        onError = { error ->
                            log.error("Error happened while logging in with google smart lock", error)
                            runIfAdded {
                                val apiError = ApiError.getErrorForThrowable(error)
                                // A 400 status or a not-authorized error type counts as wrong
                                // credentials and takes the dialog branch. A 500 status or a
                                // network failure falls through to the snackbar branch instead.
                                val shouldMarkPasswordAsInvalid = apiError.statusCode == Constants.HTTP_STATUS_BAD_REQUEST || apiError.errorType == ApiError.RESPONSE_NOT_AUTHORIZED
                                // Delete credentials on your smart lock on invalid login credentials
                                if (shouldMarkPasswordAsInvalid) {
                                    // Only trigger delete credential in this case. If the login error has another error cause,
                                    // then leave credentials untouched
                                    try {
                                        // Removes exactly the pair that was just rejected.
                                        // Failures are logged and do not stop the dialog from
                                        // showing.
                                        googleSmartLockManager.deleteCredential(email, password)
                                    } catch (e: IllegalStateException) {
                                        log.error("Error happened while deleting google smart lock credentials", e)
                                    }

                                    tracker.trackAlert(TrackingPage.create("login"), "Alert_Fehlermeldung")
                                            .publish()

                                    DialogUtils.dialogBuilder(nonNullContext)
                                            .title(R.string.login_error_title)
                                            .content(R.string.login_error_message)
                                            .positiveText(R.string.ok)
                                            .show()
                                }
                                else {
                                    // Chooses the snackbar text: the no-internet message when no
                                    // active network is found, otherwise the generic error.
                                    val errorRes = if (NetworkUtils.hasActiveNetwork(nonNullContext)) R.string.error_snack_other else R.string.error_snack_no_internet

                                    tracker.trackAlert(TrackingPage.create("login"), "Alert_Fehlermeldung")
                                            .publish()
                                    snackUtils.showErrorSnack(contentContainer, errorRes)
                                }
                                // Runs after either error branch, so the user can edit the form
                                // and retry with the button back in its normal state.
                                enableInput()
                                setLoginState(STATE_NON)
                            }
                        }
                )
    }

    private fun onPasswordVisibilityCheckedChange(showPassword: Boolean) {
        // Changing the transformation method can move the caret, so the selection start is saved
        // and restored. A null method shows the password as plain text.
        val cursor = loginFormPassword.selectionStart
        val transformationMethod = if (showPassword) null else PasswordTransformationMethod()
        loginFormPassword.transformationMethod = transformationMethod
        loginFormPassword.setSelection(cursor)
    }

    private fun openRegisterClick() {
        tracker.trackClick(TrackingPage.create("login"))
                .add(TrackingEvent("Registrierung"))
                .publish()
        // Started for a result with REGISTRATION_SUCCESS so that onActivityResult can treat a
        // finished registration as a login.
        FragmentHolderActivity.createStartIntent(nonNullContext, R.string.registration_title, RegistrationFragment::class.java).run {
            startActivityForResult(this, RequestCodes.REGISTRATION_SUCCESS)
        }
    }

    private fun clearCompoundDrawables() {
        // Clears all four sides so the state set next starts from an empty button.
        loginFormSubmit.setCompoundDrawables(null, null, null, null)
    }

    private fun configureDrawables() {
        // setCompoundDrawables draws each drawable at its own bounds, so every drawable shown on
        // the button gets this square of size by size pixels.
        val size = dimensionPixelSize(nonNullContext, R.dimen.login_button_drawable_size)
        val bounds = Rect(0, 0, size, size)

        // The anim resource is inflated as a drawable, and the cast fails unless its root element
        // yields a RotateDrawable.
        loadingIndicator = Drawable.createFromXml(resources, resources.getAnimation(R.anim.login_loading_indicator)) as RotateDrawable
        loginSuccessful = drawable(nonNullContext, R.drawable.ic_check_complete)

        // The transparent dummyDrawable gets the same bounds because it sits on the right of the
        // button, matching the width of the left icon.
        arrayOf(loginSuccessful, loadingIndicator, dummyDrawable).forEach {
            it.bounds = bounds
        }
    }

    private fun disableInput() {
        arrayOf(loginFormSubmit, loginFormEmail, loginFormPassword).forEach {
            it.isEnabled = false
        }
    }

    private fun enableInput() {
        arrayOf(loginFormSubmit, loginFormEmail, loginFormPassword).forEach {
            it.isEnabled = true
        }
    }

    private fun finishLogin() {
        listener.onLoginSuccess()
    }

    private fun setDrawableAndBackground(drawable: Drawable, background: Int) {
        // Only horizontal padding is applied; the vertical padding is set to zero.
        val padding = dimensionPixelSize(nonNullContext, R.dimen.login_submit_button_padding)
        with(loginFormSubmit) {
            setCompoundDrawables(drawable, null, dummyDrawable, null)
            setBackgroundResource(background)
            setPadding(padding, 0, padding, 0)
            // Requested because the drawables and padding change the button's measured size.
            requestLayout()
        }
    }

    // Always clears the compound drawables first, so STATE_NON ends with a plain button and the
    // other states show only their own icon.
    internal fun setLoginState(@State state: Int) {
        clearCompoundDrawables()

        when (state) {
            STATE_LOADING -> {
                loginFormSubmit.setText(R.string.login_is_loading)
                setDrawableAndBackground(loadingIndicator, R.drawable.rewe_button_red_background)
                // Starts the animation loop, which keeps reposting itself until
                // stopLoadingIndicator removes it.
                handler.post(loadingAnimationRunnable)
            }

            STATE_SUCCESSFUL -> {
                stopLoadingIndicator()
                loginFormSubmit.setText(R.string.login_successful)
                setDrawableAndBackground(loginSuccessful, R.drawable.dropshadow_box_background_green)
            }

            STATE_NON -> {
                stopLoadingIndicator()
                with(loginFormSubmit) {
                    text = getString(R.string.login_submit)
                    setBackgroundResource(R.drawable.rewe_button_red_background)
                }
            }
        }
    }

    /**
     * This stops the ongoing loading indicator
     */
    private fun stopLoadingIndicator() {
        // Removing the pending post ends the chain, because the runnable schedules its next step
        // only when it runs. The rotation level stays wherever it stopped.
        handler.removeCallbacks(loadingAnimationRunnable)
    }

    /**
     * Subscribes to credential events from the smart lock manager
     */
    private fun subscribeToSmartLockEventBus() {
        // The received pair is destructured from the event. Submitting through performClick reuses
        // onLoginClick's validation and login flow.
        smartLockEventBusDisposable = googleSmartLockManager.eventBus
                .filter { it is OnCredentialReceivedEvent }
                .map { it as OnCredentialReceivedEvent }
                .subscribe { (username, password) ->
                    loginWithSmartLock = true
                    loginFormEmail.setText(username)
                    loginFormPassword.setText(password)
                    loginFormSubmit.performClick()
                }
    }

    /**
     * Callbacks to inform container from events inside the fragment
     */
    interface Listener {
        /**
         * Invoked after a successful login and after registration returns RESULT_OK.
         */
        fun onLoginSuccess()
    }

    /**
     * Loading indicator runnable
     */
    private val loadingAnimationRunnable: Runnable by lazy {
        // Each run adds ANIMATION_STEP to the level and reposts itself after DELAY. At a level of
        // 9500, 9500 + 500 is not below 10000, so the level resets to 0. The cycle is therefore 0,
        // 500, ..., 9500, which is 20 steps of 50 ms, about one second per turn.
        object : Runnable {
            override fun run() {
                if (loadingIndicator.level + ANIMATION_STEP < MAX_VALUE) {
                    loadingIndicator.level = loadingIndicator.level + ANIMATION_STEP
                } else {
                    loadingIndicator.level = 0
                }
                handler.postDelayed(this, DELAY)
            }
        }
    }

    // The source-retention IntDef lets lint check that setLoginState only receives the three STATE
    // constants.
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STATE_LOADING, STATE_SUCCESSFUL, STATE_NON)
    private annotation class State

    companion object {
        private const val STATE_LOADING = 1
        private const val STATE_SUCCESSFUL = 2
        private const val STATE_NON = 3
        /**
         * Matches the upper end of the Drawable level range, 0 to 10000, which sets how far the
         * RotateDrawable turns.
         */
        private const val MAX_VALUE: Int = 10000
        private const val DELAY = 50L
        private const val ANIMATION_STEP = 500
        /**
         * Opened in a custom tab by onForgotPasswordClick.
         */
        private const val FORGOT_PASSWORD_URL = "https://shop.example/customer/lostpassword?app=true&ecid=app_Link-zu-Passwort-Vergessen_nn_nn_nn_nn_nn_nn_nn"
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    // The no-argument Handler binds to the looper of the thread that first touches it; here that
    // is the main thread, through click and lifecycle callbacks.
    internal val handler: Handler by lazy { Handler() }
    // ColorDrawable(0) is fully transparent, so it takes up space on the button without drawing
    // anything.
    private val dummyDrawable = ColorDrawable(0)
    // Both drawables are set in configureDrawables; reading either one before onViewCreated throws
    // UninitializedPropertyAccessException.
    private lateinit var loadingIndicator: RotateDrawable
    private lateinit var loginSuccessful: Drawable
}

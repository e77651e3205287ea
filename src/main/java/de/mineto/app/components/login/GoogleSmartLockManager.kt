/*
 * Wraps the Google Smart Lock credentials client to read, save and delete the user's login, and
 * reports outcomes as Event values on eventBus instead of return values. Reads and saves that need
 * user interaction start a resolution on the activity, so the activity must forward its
 * onActivityResult here for request codes 24 and 25 to become events. When the build flag disables
 * Smart Lock, requesting, saving, deleting and result handling do nothing and emit no events,
 * while disableAutoSignIn still calls the client.
 */
package de.mineto.app.components.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.ResolvableApiException

import de.mineto.app.BuildConfig
import de.mineto.app.R
import de.mineto.app.utils.DialogUtils
import de.mineto.common.log.Logger

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class GoogleSmartLockManager @Inject constructor(private val activity: Activity) {

    private val log = Logger(javaClass)

    /**
     * Created lazily, so the client is only built when a credential method first needs it, and it
     * is bound to the injected activity.
     */
    private val credentialsClient by lazy {
        Credentials.getClient(
            activity,
            CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        )
    }

    /**
     * A BehaviorSubject replays the last event to each new subscriber, so an observer that
     * subscribes after an outcome still sees it.
     */
    val eventBus = BehaviorSubject.create<Event>()
    private val disableSmartLock by lazy { BuildConfig.DISABLE_SMART_LOCK }

    sealed class Event {
        data class OnSavedEvent(val success: Boolean) : Event()
        /**
         * password is nullable because a stored credential may have no password.
         */
        data class OnCredentialReceivedEvent(val id: String, val password: String?) : Event()
        object OnErrorEvent : Event()
        object OnDeleteEvent : Event()
    }

    /**
     * Request the stored credentials for the current app
     *
     * @param showDialog should dialog be shown after credential retrieval
     */
    fun requestCredentials(showDialog: Boolean) {

        // With Smart Lock disabled, no request is made and no event is ever emitted, so observers
        // must not wait for one.
        if (disableSmartLock) return

        val request = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()

        credentialsClient.request(request).addOnCompleteListener { task ->

            if (task.isSuccessful) {

                val result = task.result
                // A null result is only logged and emits no event, so observers waiting on this
                // request receive nothing.
                if (result == null) {

                    log.warn("Credentials request result is null, something went wrong")
                    return@addOnCompleteListener
                }

                val savedCredential = result.credential

                log.debug("CredentialRequestResult: $savedCredential")

                if (savedCredential == null) {
                    sendErrorEvent()
                    return@addOnCompleteListener
                }

                // With showDialog set, the user confirms the found account first: the positive
                // button emits the credential and the negative button emits an error event.
                when (showDialog) {
                    true -> DialogUtils.dialogBuilder(activity)
                        .title(activity.getString(R.string.smart_lock_dialog_title))
                        .content(activity.getString(R.string.smart_lock_dialog_content, savedCredential.id))
                        .positiveText(activity.getString(R.string.smart_lock_dialog_positive))
                        .negativeText(activity.getString(R.string.smart_lock_dialog_negative))
                        .onPositive { _, _ -> sendCredentialReceivedEvent(savedCredential) }
                        .onNegative { _, _ -> sendErrorEvent() }
                        .show()
                    false -> sendCredentialReceivedEvent(savedCredential)
                }
            } else {

                log.debug("CredentialRequestResult: failed")

                val exception = task.exception
                // A resolvable failure opens a system picker, and its outcome arrives later
                // through onActivityResult with RC_CREDENTIAL_READ, not through this listener.
                if (exception is ResolvableApiException) {

                    // Try to resolve the request
                    try {
                        exception.startResolutionForResult(activity, RC_CREDENTIAL_READ)
                    } catch (e: IntentSender.SendIntentException) {

                        log.error("STATUS: Failed to send resolution.", e)
                        sendErrorEvent()
                    }
                } else {

                    // Request has no resolution
                    // A problem occurred saving/retrieving.
                    log.error("STATUS: Unsuccessful credential request.", exception)
                    sendErrorEvent()
                }
            }
        }
    }

    /**
     * Stores the credentials for the current app.
     */
    fun saveCredential(email: String, password: String) {

        if (disableSmartLock) return

        // The credential is built from the plain email and password, and a direct success emits a
        // saved event with true.
        val credential = Credential.Builder(email)
            .setPassword(password)
            .build()

        credentialsClient.save(credential)
            .addOnCompleteListener { task ->

                if (task.isSuccessful) {

                    sendSavedEvent(true)

                } else {

                    val exception = task.exception
                    // A resolvable save failure prompts the user, and the outcome returns through
                    // onActivityResult with RC_CREDENTIAL_SAVE, which maps RESULT_OK to a saved
                    // event with true.
                    if (exception is ResolvableApiException) {

                        // Try to resolve the save request. This will prompt the user if
                        // the credential is new.
                        try {
                            exception.startResolutionForResult(activity, RC_CREDENTIAL_SAVE)
                        } catch (e: IntentSender.SendIntentException) {

                            log.error("STATUS: Failed to send resolution.", e)
                            sendSavedEvent(false)
                        }
                    } else {

                        // Request has no resolution
                        log.error("Request has no resolution", exception)
                        sendSavedEvent(false)
                    }
                }
            }
    }

    /**
     * For activity onActivityResult
     *
     * @param requestCode the result request code
     * @param resultCode the result data
     * @param data the resolved credential if found
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (disableSmartLock) return

        // Other request codes are ignored, so the activity can pass every result through here.
        when (requestCode) {

            // Result from requestCredentials()
            RC_CREDENTIAL_READ ->
                if (resultCode == Activity.RESULT_OK) {

                    // credential resolved
                    @Suppress("DEPRECATION")
                    val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                        ?: return

                    // Reached only when the result intent carries a credential; a RESULT_OK
                    // without one returns silently and emits nothing.
                    sendCredentialReceivedEvent(credential)

                } else {
                    // Any result other than RESULT_OK, such as the user cancelling the picker, is
                    // reported as an error.
                    sendErrorEvent()
                }

            // Result from saveCredential()
            RC_CREDENTIAL_SAVE -> sendSavedEvent(resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * Deletes credentials from Google's smart lock feature
     */
    fun deleteCredential(email: String, password: String) {

        if (disableSmartLock) return

        val credential = Credential.Builder(email)
            .setPassword(password)
            .build()

        credentialsClient.delete(credential).addOnCompleteListener {

            log.debug(if (it.isSuccessful) "Smart Lock Account deleted" else "Smart Lock Account couldn't be deleted")

            // The delete event is sent whether or not the deletion succeeded, and only the log
            // tells the two cases apart.
            sendDeleteEvent()
        }
    }

    /**
     * Disables AutoSignIn feature
     */
    fun disableAutoSignIn() {
        // Not gated by the build flag, unlike the other public methods.
        credentialsClient.disableAutoSignIn()
    }

    private fun sendEvent(event: Event) {
        eventBus.onNext(event)
    }

    private fun sendSavedEvent(success: Boolean) {
        sendEvent(Event.OnSavedEvent(success))
    }

    private fun sendCredentialReceivedEvent(credential: Credential) {
        sendEvent(Event.OnCredentialReceivedEvent(credential.id, credential.password))
    }

    private fun sendErrorEvent() {
        sendEvent(Event.OnErrorEvent)
    }

    private fun sendDeleteEvent() {
        sendEvent(Event.OnDeleteEvent)
    }

    companion object {
        /**
         * These request codes route resolution results back through onActivityResult, so they must
         * not clash with other request codes the activity uses.
         */
        private const val RC_CREDENTIAL_READ = 24
        private const val RC_CREDENTIAL_SAVE = 25
    }
}

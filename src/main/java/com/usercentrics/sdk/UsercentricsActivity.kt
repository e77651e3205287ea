/*
 * Shows the predefined consent UI in a full-screen activity. The deprecated static start packs the
 * settings id, user options, logo, font and close-button flag into UsercentricsActivityArguments
 * and launches the contract's intent. onCreate hides the action bar, shows a centered spinner,
 * then builds the SDK from the lazily fetched arguments and initializes it. On success the spinner
 * is replaced by the predefined UI, whose dismiss callback finishes the activity. On failure the
 * activity sets RESULT_ERROR_CODE and finishes. Once the UI exists, back presses are routed to it.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx

open class UsercentricsActivity : FragmentActivity() {

    companion object {
        const val REQUEST_CODE = 6539
        const val RESULT_DATA_KEY = "result_services"
        const val RESULT_OK_CODE = Activity.RESULT_OK
        const val RESULT_ERROR_CODE = 100

        /**
         * Holds the arguments passed by the static version of start.
         *
         * Subclasses can instead override the createSDK and fetchArguments methods.
         * */
        internal var activityArguments: UsercentricsActivityArguments? = null

        @Deprecated(
            message = "The [onActivityResult] was marked as deprecated and discouraged in the latest versions of androidx.\n 1. If your are using androidx [AppCompatActivity], please use [registerForActivityResult] with [UsercentricsActivityContract] handling the result in the callback.\n 2. If you are not using androidx [AppCompatActivity], use [UsercentricsActivityContract.createIntent] and [startActivityForResult]."
        )
        fun start(
            context: Context,
            settingsID: String,
            userOptions: UserOptions,
            fontRegularAssetName:String? = null,
            fontBoldAssetName:String? = null,
            customLogo: ImageRes? = null,
            showCloseButton: Boolean = false
        ) {
            val settings = PredefinedUISettings()

            // Brand Logo:
            customLogo?.let { settings.customLogo = UCImage(it) }

            // Custom font:
            if(! fontRegularAssetName.isNullOrEmpty() && ! fontBoldAssetName.isNullOrEmpty()) {
                // Both asset names must be non-empty, but only the regular asset is loaded into
                // customFont; the bold name only acts as a condition.
                settings.customFont = Typeface.createFromAsset(context.assets, fontRegularAssetName)
            }

            // Show close button
            settings.showCloseButton = showCloseButton

            val arguments = UsercentricsActivityArguments(
                settingsId = settingsID,
                userOptions = userOptions,
                predefinedUISettings = settings
            )

            val intent = UsercentricsActivityContract().createIntent(context, arguments)

            // Only an Activity context can receive the result under REQUEST_CODE; any other
            // context starts the intent without a result callback.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                context.startActivity(intent)
            }
        }

        @Deprecated(
            message = "The [onActivityResult] was marked as deprecated and discouraged in the latest versions of androidx.\n 1. If your are using androidx [AppCompatActivity], please use [registerForActivityResult] with [UsercentricsActivityContract] handling the result in the callback.\n 2. If you are not using androidx [AppCompatActivity], use [UsercentricsActivityContract.parseResult] and [onActivityResult].",
            replaceWith = ReplaceWith(
                "UsercentricsActivityContract().parseResult(resultCode, data)",
                "import com.usercentrics.sdk.UsercentricsActivityContract"
            )
        )
        /**
         * The result code is fixed at RESULT_OK here, so the code the activity actually returned
         * plays no part in parsing.
         */
        fun getResult(data: Intent?): List<UCServiceConsentStatus> {
            return UsercentricsActivityContract().parseResult(Activity.RESULT_OK, data)
        }
    }

    /**
     * Resolved on first access, so fetchArguments runs at most once per activity instance. A null
     * result leaves createSDK on its fallback settings id and null options, and debug logging off.
     */
    private val arguments: UsercentricsActivityArguments? by lazy { fetchArguments() }

    private lateinit var layout: FrameLayout
    private lateinit var loading: ProgressBar

    /**
     * Both stay null until onCreate and a successful initialize. While predefinedUI is null, back
     * presses use the default handling.
     */
    internal var ucInstance: Usercentrics? = null
    internal var predefinedUI: UCPredefinedUI? = null

    private fun isDebugMode() = arguments?.userOptions?.debugMode ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView, because Android rejects requestFeature once content has
        // been added.
        tryToHideActionBar()

        layout = FrameLayout(this)
        loading = ProgressBar(this)
        loading.id = R.id.ucMainLoading
        setupSimpleView()
        setContentView(layout)

        showLoading()

        // Must be assigned before initializeSdk, which calls initialize through a safe call and
        // would otherwise do nothing.
        ucInstance = createSDK()
        initializeSdk()
    }

    open fun tryToHideActionBar() {
        try {
            // Any exception, such as requestFeature being refused, is swallowed, so the activity
            // still opens with whatever bar the theme gives.
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            actionBar?.hide()
        } catch (exception: Exception) {
            // If actionBar is not available do nothing
        }
    }

    /**
     * This method can be overridden to provide a custom instance of [Usercentrics]
     * */
    protected open fun createSDK() = Usercentrics(
        settingsId = arguments?.settingsId ?: "",
        options = arguments?.userOptions,
        appContext = applicationContext,
    )

    /**
     * This method can be overridden to provide custom arguments for the activity.
     * */
    protected open fun fetchArguments() = activityArguments

    override fun onBackPressed() {
        // While initialization is pending and predefinedUI is null, the default behavior finishes
        // the activity.
        predefinedUI?.onBackButtonPress() ?: run { super.onBackPressed() }
    }

    private fun setupSimpleView() {
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER

        layout.layoutParams = layoutParams
        // Lets the frame pad itself for the system bars, so neither the spinner nor the UI is
        // drawn under them.
        layout.fitsSystemWindows = true
    }

    private fun showLoading() {
        layout.addView(loading)
        // A 50dp square converted to pixels for this screen and centered in the frame.
        val size = dpToPx(50, this)
        loading.layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
    }

    private fun initializeSdk() {
        // On success the spinner is swapped for the predefined UI and finish is passed as its
        // dismiss action. On failure no result data is attached, only RESULT_ERROR_CODE (100).
        ucInstance?.initialize(
            callback = {
                logDebug("Initial Layer: ${it.initialLayer}")
                logDebug("Variant: ${it.variant}")

                predefinedUI = ucInstance?.getPredefinedUI(
                    this,
                    arguments?.predefinedUISettings,
                    { finish() }
                )

                layout.removeView(loading)
                layout.addView(predefinedUI)
            }, onFailure = {
                logError("Initialize Error: ${it.message}")
                setResult(RESULT_ERROR_CODE)
                finish()
            }
        )
    }

    /**
     * Prints only when userOptions.debugMode is true; missing arguments or options count as false.
     */
    internal fun logDebug(message: String) {
        if (isDebugMode()) println("[USERCENTRICS][ACTIVITY][DEBUG] $message")
    }

    private fun logError(message: String) {
        if (isDebugMode()) println("[USERCENTRICS][ACTIVITY][ERROR] $message")
    }
}

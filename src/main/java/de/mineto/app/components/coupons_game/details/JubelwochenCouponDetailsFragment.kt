/*
 * Shows the current coupon's title, details, Aztec code and code number, and turns the screen to
 * full brightness while it is visible so the code can be scanned. Injection runs in onAttach. Then
 * onViewCreated fetches the coupon from the campaign data provider, builds a formatter whose
 * format strings come from string resources, and fills the views. If there is no coupon, the
 * hosting activity is finished. onResume saves the system brightness once, then sets full
 * brightness and keeps the screen on. onPause restores the saved value and clears that flag.
 */
package de.mineto.app.components.coupons_game.details

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.code.view.AztecView
import de.mineto.app.components.coupons_game.DaggerJubelwochenCouponDetailsComponent
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.common.log.Logger
import javax.inject.Inject

/**
 * Presents details about the coupon. Shows Aztec as well as coupon-code number format.
 * Manipulates the brightness, to support the scanning.
 *
 */
class JubelwochenCouponDetailsFragment : BaseFragment() {

    companion object {

        /** Fallback brightness if the system setting can't be read. */
        private const val BRIGHTNESS_DEFAULT = 128

        /** Maximum brightness to be set in [onResume]. */
        private const val BRIGHTNESS_MAX = 255

        /**
         * Use factory method to create new instance of this fragment.
         *
         * @return A new instance of fragment [JubelwochenCouponDetailsFragment].
         */
        fun newInstance(): JubelwochenCouponDetailsFragment =
                JubelwochenCouponDetailsFragment()
    }

    @Inject
    lateinit var jubelwochenCampaignDataProvider: JubelwochenCampaignDataProvider

    /**
     * Assigned in onViewCreated only when a coupon exists.
     */
    private lateinit var dataFormatter: JubelwochenCouponDetailsFormatter

    /** Default screen brightness to set in [onPause]. */
    private var defaultScreenBrightness: Int = -1

    private val log: Logger by lazy { Logger(javaClass) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_jubelwochen_coupon_details, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated and onResume, both of which read
        // jubelwochenCampaignDataProvider.
        DaggerJubelwochenCouponDetailsComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actualCoupon = jubelwochenCampaignDataProvider.getActualCoupon()
        if (actualCoupon == null) {
            requireActivity().finish()
            return
        }
        dataFormatter = JubelwochenCouponDetailsFormatterImpl(this::provideFormatFromRes, actualCoupon)
        with(requireView()) {
            findViewById<FontTextView>(R.id.jubelwochenCouponDetailsTitle).text = dataFormatter.formatTitle()
            findViewById<FontTextView>(R.id.jubelwochenCouponDetailsData).text = dataFormatter.formatDetails()
            findViewById<AztecView>(R.id.aztecView).showCode(actualCoupon.codeNumber)
            findViewById<FontTextView>(R.id.jubelwochenCouponDetailsCodeNumber).text =
                    dataFormatter.formatCodeNumber()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so if the coupon is gone on return, the activity closes
        // before any brightness change.
        if (jubelwochenCampaignDataProvider.getActualCoupon() == null) {
            requireActivity().finish()
            return
        }
        // A value of -1 means not yet read, so the system brightness is captured only once per
        // fragment instance.
        if (defaultScreenBrightness == -1) {
            // Falls back to 128 when there is no context or the setting cannot be found.
            defaultScreenBrightness = context?.let {
                Settings.System.getInt(it.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS, BRIGHTNESS_DEFAULT)
            } ?: BRIGHTNESS_DEFAULT
        }
        adjustBrightness(BRIGHTNESS_MAX)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        // If onResume returned early, this may still be -1, which adjustBrightness logs and does
        // not apply.
        adjustBrightness(defaultScreenBrightness)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    private fun adjustBrightness(brightness: Int) {
        // Only values from 0 to 255 are applied.
        if (brightness < 0 || brightness > BRIGHTNESS_MAX) {
            log.error("Unsupported operation! " +
                    "Brightness is $brightness but must be in between 0 and $BRIGHTNESS_MAX.")
            return
        }
        activity?.window?.run {
            with(attributes) {
                // Maps the 0..255 scale onto the window's 0.0..1.0 range: 255 gives 1.0, and 128
                // gives about 0.5.
                screenBrightness = brightness.toFloat() / (BRIGHTNESS_MAX)
                // The attributes must be assigned back for the window to apply the changed
                // brightness.
                attributes = this
            }
        }
    }

    private fun provideFormatFromRes(@StringRes stringFormatResId: Int): String =
            requireContext().getString(stringFormatResId)
}

/*
 * Shows the current benefits coupon as readable text plus an Aztec code. An injected presenter,
 * started in onResume and stopped in onPause, calls back through BenefitsCodeView. While resumed,
 * the window is forced to full brightness and kept on. The system brightness is read on each
 * resume and written back to the window on pause.
 */
package de.mineto.app.components.benefits.code.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.code.BenefitsCodeViewModule
import de.mineto.app.components.benefits.code.DaggerBenefitsCodeComponent
import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenter
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity
import de.mineto.app.data.benefits.BenefitsDataModule
import de.mineto.app.data.models.coupons.internal.Coupon
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.ActionBarUtils
import de.mineto.common.log.Logger

import kotlinx.android.synthetic.main.fragment_benefits_code.*

import javax.inject.Inject

class BenefitsCodeFragment : BaseFragment(), BenefitsCodeView {

    @Inject
    lateinit var presenter: BenefitsCodePresenter

    private val log by lazy { Logger(javaClass) }
    /**
     * System brightness on the 0..255 scale, saved in onResume and used to restore the window on
     * pause.
     */
    private var screenBrightness = BRIGHTNESS_DEFAULT

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component is built here, before onResume, so presenter is already set when
        // presenter.start() runs.
        DaggerBenefitsCodeComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .benefitsCodeViewModule(BenefitsCodeViewModule(this))
            .benefitsDataModule(BenefitsDataModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_benefits_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarUtils.setTitle(activity as Activity?, R.string.benefits_code_title)
    }

    override fun onResume() {
        super.onResume()

        presenter.start()

        // Settings falls back to 128 when no value is stored, and a fragment with no context also
        // gets 128.
        screenBrightness = context?.let { ctx ->
            Settings.System.getInt(
                ctx.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                BRIGHTNESS_DEFAULT
            )
        } ?: BRIGHTNESS_DEFAULT

        adjustBrightness(BRIGHTNESS_MAX)
    }

    override fun onPause() {
        presenter.stop()
        adjustBrightness(screenBrightness)
        // Must follow adjustBrightness, which adds FLAG_KEEP_SCREEN_ON again while restoring.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onPause()
    }

    override fun showCouponCode(coupon: Coupon) {
        // The readable visualCode and the encoded code come from separate coupon fields.
        codeView.text = coupon.visualCode
        aztecView.showCode(coupon.code)
    }

    override fun showBenefitsFaq() {
        context?.let { ctx -> startActivity(BenefitsFaqActivity.newIntent(ctx)) }
    }

    override fun showProgressView() {
        progressView.setVisible()
    }

    override fun hideProgressView() {
        progressView.setGone()
    }

    /**
     * Maps 0..255 onto the window's 0..1 brightness, so 128 becomes 128/255 ≈ 0.50. Any other
     * value is only logged and leaves the window unchanged.
     */
    private fun adjustBrightness(brightness: Int) = when (brightness) {
        in 0..BRIGHTNESS_MAX -> {
            activity?.let { fragmentActivity ->
                fragmentActivity.window?.apply {
                    attributes = attributes.apply { screenBrightness = brightness / BRIGHTNESS_MAX.toFloat() }
                    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
        else -> log.error("Unsupported operation! Brightness is $brightness but must be in between 0 and $BRIGHTNESS_MAX.")
    }

    companion object {
        private const val BRIGHTNESS_DEFAULT = 128
        private const val BRIGHTNESS_MAX = 255

        fun newInstance() = BenefitsCodeFragment()
    }
}

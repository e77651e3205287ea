/*
 * Shows one benefit's details and passes activation taps to a presenter. In onAttach it builds a
 * Dagger component from the application component and a module that holds this view and the
 * benefit id, which injects the presenter. The presenter runs between onResume and onPause and
 * calls showBenefit to fill the layout. newInstance is how the required id argument is supplied.
 */
package de.mineto.app.components.benefits.detail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.detail.BenefitsDetailModule
import de.mineto.app.components.benefits.detail.DaggerBenefitsDetailComponent
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenter
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.utils.BundleUtils
import kotlinx.android.synthetic.main.fragment_benefits_detail.*

import javax.inject.Inject

class BenefitsDetailFragment : BaseFragment(),
        BenefitsDetailView {

    /**
     * Same lazy pattern as the activity: a missing argument goes to BundleUtils.missingBundleData
     * instead of producing null.
     */
    private val benefitId: String by lazy { arguments?.getString(BUNDLE_KEY_BENEFIT_ID) ?: BundleUtils.missingBundleData(BUNDLE_KEY_BENEFIT_ID) }

    @Inject lateinit var presenter: BenefitsDetailPresenter

    /**
     * Injecting here runs before onResume, so presenter is set before start() is called. benefitId
     * is first read here, so arguments must already be set, as newInstance does.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerBenefitsDetailComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .benefitsDetailModule(BenefitsDetailModule(this, benefitId))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_benefits_detail, container, false)

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        // Stopping before super.onPause mirrors starting after super.onResume, so the presenter
        // runs only while the fragment is fully resumed.
        presenter.stop()
        super.onPause()
    }

    override fun showBenefit(benefit: Benefit) {
        bannerTitle.text = benefit.banner
        productImageView.setImageData(R.drawable.ic_prod_placeholder, benefit.imageUrl)
        productTitle.text = benefit.title
        productSubtitle.text = benefit.subtitle
        validUntilText.text = benefit.validity
        benefitButton.setButtonState(benefit.isActivated)
        // The listener captures the benefit passed to this call. Each later showBenefit sets a new
        // one, so taps act on the most recently shown benefit.
        benefitButton.setButtonClickListener {
            presenter.onUpdateBenefitActivation(benefit)
        }
        descriptionView.text = benefit.description
    }

    companion object {
        private const val BUNDLE_KEY_BENEFIT_ID = "BUNDLE_KEY_BENEFIT_ID"

        fun newInstance(benefitId: String) =
                BenefitsDetailFragment().apply {
                    // The capacity of 1 fits the single id entry.
                    arguments = Bundle(1).apply {
                        putString(BUNDLE_KEY_BENEFIT_ID, benefitId)
                    }
                }
    }

}

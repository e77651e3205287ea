/*
 * Shows the benefits FAQ screen and is also its view. It builds its own injection component in
 * onAttach, then forwards the button click to the presenter. It starts the presenter on resume and
 * stops it on pause. When the presenter asks for the FAQ, it opens the FAQ link from string
 * resources in a custom tab.
 */
package de.mineto.app.components.benefits.faq.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.faq.BenefitsFaqModule
import de.mineto.app.components.benefits.faq.DaggerBenefitsFaqComponent
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenter
import de.mineto.app.components.customtabs.CustomTabsManager

import javax.inject.Inject

class BenefitsFaqFragment : BaseFragment(), BenefitsFaqView {

    /**
     * Both fields are filled by the component built in onAttach, so they are set before
     * onCreateView and the lifecycle calls below use them.
     */
    @Inject lateinit var customTabsManager: CustomTabsManager
    @Inject lateinit var presenter: BenefitsFaqPresenter

    companion object {
        fun newInstance() = BenefitsFaqFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component takes the app component from the context and a module that wraps this
        // fragment as the view, so the injected presenter talks back to this instance.
        DaggerBenefitsFaqComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .benefitsFaqModule(BenefitsFaqModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_benefits_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up in the inflated layout. The !! throws if the layout has no
        // benefitsFaqTextView.
        this.view?.findViewById<TextView>(R.id.benefitsFaqTextView)!!.setOnClickListener {
            presenter.onFaqButtonClick()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        // The presenter is stopped before super.onPause, mirroring onResume, where it starts after
        // super.
        presenter.stop()
        super.onPause()
    }

    override fun showRemoteFaq() {
        // If the fragment has no context, for example after it is detached, the click opens
        // nothing.
        context?.let {
            customTabsManager
                .openCustomTab(it, getString(R.string.benefits_faq_link_how_do_i_get_url))
        }
    }
}

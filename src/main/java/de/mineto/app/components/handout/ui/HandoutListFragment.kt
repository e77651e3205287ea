/*
 * Shows the images of one handout as a list and opens a detail activity when an image is tapped.
 * The handout and an expiry time arrive as fragment arguments built by newBundle, and are read
 * lazily the first time they are used. Dependency injection fills the fields in
 * onComponentCreated. After that, the tracking delegate is registered with the delegate handler,
 * which then receives the fragment's create, resume, pause and destroy calls. On each resume, the
 * expiry time is checked against the hosting activity.
 */
package de.mineto.app.components.handout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import de.mineto.app.R
import de.mineto.app.api.MobileApiProvider
import de.mineto.app.components.handout.HandoutActivity
import de.mineto.app.components.handout.adapter.HandoutListAdapter
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.config.MarketPreferences
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.Rx
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TimePeriodUtils
import de.mineto.app.utils.delegate.DelegateHandler
import de.mineto.common.log.Logger
import de.mineto.presentation.stationary.handout.model.PresentationHandout

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class HandoutListFragment : InjectableFragment(),
        SupportFragmentNullabilityHelperComposite {

    private val log: Logger = Logger(this.javaClass)
    /**
     * Read on first access, in onViewCreated. If the argument is absent, the value comes from
     * BundleUtils.missingBundleData instead.
     */
    private val handout: PresentationHandout by lazy {
        arguments?.getParcelable<PresentationHandout>(BUNDLE_EXTRA_HANDOUT) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_HANDOUT)
    }
    /**
     * A missing argument bundle or key yields 0, and that value is also forwarded to
     * HandoutActivity on clicks.
     */
    private val expires: Long by lazy { arguments?.getLong("BUNDLE_EXTRA_EXPIRES", 0L) ?: 0L }

    @Inject
    internal lateinit var mobileApiProvider: MobileApiProvider

    @Inject
    internal lateinit var marketPreferences: MarketPreferences

    @Inject
    internal lateinit var delegateHandler: DelegateHandler

    private lateinit var trackingDelegate: TrackingDelegate

    private var disposable: Disposable? = null

    // ui
    private lateinit var handoutListAdapter: HandoutListAdapter

    // --- lifecycle methods ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        delegateHandler.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_handout_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hook up view

        requireView().findViewById<ListView>(R.id.handoutListView).setOnItemClickListener { _, _, position, _ ->
            handoutItemClickListener(position)
        }

        // setup list

        requireView().findViewById<ListView>(R.id.handoutListView).apply {
            divider = null
            dividerHeight = 0
        }

        // Missing image dimensions are passed to the adapter as 0.
        handoutListAdapter = HandoutListAdapter(this, handout.images, handout.width ?: 0, handout.height ?: 0)
        requireView().findViewById<ListView>(R.id.handoutListView).adapter = handoutListAdapter
    }

    override fun onDestroyView() {
        disposable = Rx.safeDispose(disposable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        delegateHandler.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Delegates are notified after the super call here, but before it in onPause and
        // onDestroy.
        delegateHandler.onResume()

        // finish activity if expired
        TimePeriodUtils.finishActivityIfTimeExpired(expires, nonNullActivity)
    }

    override fun onPause() {
        delegateHandler.onPause()
        super.onPause()
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Injection must come first, because the tracking delegate factory is read from the same
        // component.
        component.inject(this)

        // inflate all delegate dependencies
        trackingDelegate = component.trackingDelegateFactory().create("angebote", "prospekt")
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()

        // trackingDelegate is only assigned in onComponentCreated, so this must run after it.
        delegateHandler.addDelegate(trackingDelegate)
    }

    // --- handout user list interaction

    private fun handoutItemClickListener(position: Int) {
        // The activity gets a 1-based index and the total count, so tapping the first of five rows
        // passes 1 and 5.
        startActivity(HandoutActivity.createStartIntent(requireContext(),
                (handoutListAdapter.getItem(position) as PresentationHandout.Image).originalUrl,
                expires,
                position + 1,
                handoutListAdapter.count
        ))
    }

    companion object {
        /**
         * newBundle writes with this key and the lazy handout property reads with it, so both
         * sides change together.
         */
        private const val BUNDLE_EXTRA_HANDOUT = "BUNDLE_EXTRA_MARKET_ID"

        fun newBundle(handout: PresentationHandout,
                      expires: Long): Bundle {
            val bundle = Bundle(2)
            bundle.putParcelable(BUNDLE_EXTRA_HANDOUT, handout)
            bundle.putLong("BUNDLE_EXTRA_EXPIRES", expires)

            return bundle
        }
    }

}

/*
 * Shows a customer's payback point totals and opens a points overview website, split into model,
 * view and presenter. A caller builds the intent with newIntent, and the activity reads those
 * extras back through the points and pointsOverviewUrl getters while building its Dagger
 * component. Injection supplies the presenter. onCreate then sends overview link clicks to the
 * presenter and calls onViewReady, which calls the render methods here.
 */
package de.mineto.app.components.customer.payback.points

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.api.responses.payback.PaybackOverview.Points
import de.mineto.app.components.customer.payback.DaggerPaybackComponent
import de.mineto.app.components.customer.payback.points.model.ModelState
import de.mineto.app.components.customer.payback.points.presenter.Presenter
import de.mineto.app.components.customer.payback.points.view.View
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_payback_points.*

class PaybackPointsActivity : BaseActivity(), View {
    @Inject
    lateinit var presenter: Presenter

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        // The points and pointsOverviewUrl getters are read at this point, so the launching intent
        // must already carry both extras.
        DaggerPaybackComponent
            .builder()
            .activityComponent(component)
            .build()
            .pointsComponent(PaybackPointsModule(ModelState(points, pointsOverviewUrl), view = this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payback_points)

        // presenter is lateinit, so injection in onComponentCreated must have happened before this
        // line runs.
        pointsOverviewLinkView.setOnClickListener { presenter.onPointsOverviewButtonClick() }

        // Runs after setContentView so that the text views filled by the render callbacks already
        // exist.
        presenter.onViewReady()
    }

    override fun renderTotalPoints(totalPoints: String) {
        totalPointsView.text = totalPoints
    }

    override fun renderAvailablePoints(availablePoints: String) {
        availablePointsView.text = availablePoints
    }

    override fun renderBlockedPoints(blockedPoints: String) {
        blockedPointsView.text = blockedPoints
    }

    override fun startPointsOverviewWebsite(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Reads the intent again on every access. A missing extra or null extras bundle falls through
    // to BundleUtils.missingBundleData.
    private val points: Points
        get() = intent.extras?.getParcelable<Points>(BUNDLE_ARGS_POINTS)
            ?: BundleUtils.missingBundleData(BUNDLE_ARGS_POINTS)

    private val pointsOverviewUrl: String
        get() = intent.extras?.getString(BUNDLE_ARGS_POINTS_OVERVIEW_URL)
            ?: BundleUtils.missingBundleData(BUNDLE_ARGS_POINTS_OVERVIEW_URL)

    companion object {
        private const val BUNDLE_ARGS_POINTS = "BUNDLE_ARGS_POINTS"
        private const val BUNDLE_ARGS_POINTS_OVERVIEW_URL = "BUNDLE_ARGS_POINTS_OVERVIEW_URL"

        // The keys used here must match the ones the getters above read.
        fun newIntent(context: Context, points: Points, pointsOverviewUrl: String) = Intent(context, PaybackPointsActivity::class.java).apply {
            putExtra(BUNDLE_ARGS_POINTS, points)
            putExtra(BUNDLE_ARGS_POINTS_OVERVIEW_URL, pointsOverviewUrl)
        }
    }
}

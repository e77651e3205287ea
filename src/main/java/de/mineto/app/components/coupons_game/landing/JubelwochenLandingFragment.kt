/*
 * Shows the landing screen and turns its taps into navigation. The banner and its button open the
 * prizes screen, the two info rows open web pages in whatever app handles them, and the start
 * button launches the game. The game is started through the hosting activity, so its result
 * reaches that activity's onActivityResult and not this fragment.
 */
package de.mineto.app.components.coupons_game.landing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity

class JubelwochenLandingFragment : BaseFragment() {

    companion object {

        fun newInstance(): JubelwochenLandingFragment {
            return JubelwochenLandingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_jubelwochen_landing, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner and the banner button share one handler, so both lead to the prizes screen.
        requireView().findViewById<View>(R.id.jubelwochenLandingBanner).setOnClickListener {
            onBannerClicked()
        }
        requireView().findViewById<FrameLayout>(R.id.jubelwochenLandingBannerButton).setOnClickListener {
            onBannerClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.jubelwochenInfoAGBs).setOnClickListener {
            onAgbsClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.jubelwochenInfoConditions).setOnClickListener {
            onConditionsClicked()
        }

        requireView().findViewById<CardView>(R.id.jubelwochenLandingStartButton).setOnClickListener {
            onStartGameClicked()
        }
    }

    private fun onBannerClicked() {
        val intent = JubelwochenPrizesActivity.newIntent(requireContext())
        startActivity(intent)
    }

    private fun onStartGameClicked() {
        // The game is started on the activity with its request code, so JubelwochenLandingActivity
        // can swap in the won-game fragment on RESULT_OK. When the fragment is detached and
        // activity is null, the tap does nothing.
        activity?.startActivityForResult(JubelwochenGameActivity.newIntent(requireContext()), JubelwochenLandingActivity.ACTIVITY_REQUEST_CODE_GAME)
    }

    private fun onAgbsClicked() {
        // ACTION_VIEW leaves the choice of app to the system. If no app can handle the link,
        // startActivity throws ActivityNotFoundException.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/aktionen/gewinnspiele/datenschutz-gewinnspiel-jubelwochen"))
        startActivity(i)
    }

    private fun onConditionsClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/service/teilnahmebedingungen/"))
        startActivity(i)
    }
}

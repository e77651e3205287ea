/*
 * Hosts the Easter game screen. onCreate injects the tracker and inflates the layout. A two-step
 * tutorial overlay then plays over the game view, whose controls stay off until the tutorial is
 * skipped or completed. skipToGame enables the controls and schedules the restart button to slide
 * in. The listener handed to the game view gives haptic feedback. On a win it sets RESULT_OK,
 * centres a win animation on the prize and finishes after a delay. The companion starts the screen
 * for a result and recognises that result.
 */
package de.mineto.app.components.easter_campaign.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.BounceInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.components.easter_campaign.DaggerEasterCampaignComponent
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import de.mineto.app.components.easter_campaign.game.base.GameActivity
import de.mineto.app.extensions.children
import de.mineto.app.ui.widgets.FontTextView
import javax.inject.Inject

/**
 * Base fade length in milliseconds. Treat bounces use all of it and treat fades use half.
 */
private const val tutorialRevealDuration = 400L

class EasterGameActivity : GameActivity() {
    @Inject lateinit var tracker: EasterGameTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the window and every view inflated
        // later use it.
        setTheme(R.style.AppTheme_NoBackground)
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so tracker is assigned before onResume reads it.
        injectDependencies()
        showLayout()
    }

    private fun injectDependencies() {
        DaggerEasterCampaignComponent
            .builder()
            .applicationComponent(ReweApp.component(this))
            .easterCampaignModule(EasterCampaignModule())
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen is tracked again as a view.
        tracker.trackGameView()
    }

    private fun showLayout() {
        setContentView(R.layout.activity_easter_game)

        val gameView = findViewById<EasterGameView>(R.id.easterGameView)
        // The game view implements a lifecycle observer and so receives this activity's lifecycle
        // events.
        lifecycle.addObserver(gameView)
        // Controls stay off while the tutorial covers the game. skipToGame is the only place that
        // turns them on.
        gameView.controlsReady = false
        gameView.gameListener = getEasterGameListener()
        findViewById<ImageView>(R.id.easterGameClose).setOnClickListener {
            finish()
        }
        showTutorialStep1()
    }

    private fun showTutorialStep1() {
        findViewById<View>(R.id.easterGameTutorialBackground).visibility = VISIBLE
        findViewById<Group>(R.id.easterGameTutorial1Group).visibility = VISIBLE

        findViewById<Button>(R.id.easterGameTutorial1Skip).setOnClickListener {
            skipToGame()
        }

        findViewById<Button>(R.id.easterGameTutorial1Next).setOnClickListener {
            showTutorialStep2()
        }

        // Each element starts only after the previous one ends. Four reveals at 400 ms each take
        // 1.6 s in all.
        AnimatorSet().apply {
            playSequentially(
                findViewById<LottieAnimationView>(R.id.easterGameTutorial1Animation).revealAnimator(),
                findViewById<FontTextView>(R.id.easterGameTutorial1Title).revealAnimator(),
                findViewById<Button>(R.id.easterGameTutorial1Next).revealAnimator(),
                findViewById<Button>(R.id.easterGameTutorial1Skip).revealAnimator(),
            )
            start()
        }
    }

    private fun showTutorialStep2() {
        findViewById<Button>(R.id.easterGameTutorial2Done)
            .setOnClickListener {
                skipToGame()
            }

        // Replace the first tutorial group with the second one.
        findViewById<Group>(R.id.easterGameTutorial1Group).visibility = GONE
        findViewById<Group>(R.id.easterGameTutorial2Group).visibility = VISIBLE

        // Each treat's fade takes 200 ms, half the 400 ms bounce, so the treat is fully opaque
        // while it is still bouncing.
        val bouncInterpolationDuration = tutorialRevealDuration / 2
        // Treats start at 60% of their size and bounce up to full size.
        val scaleIncreasingFactor = 0.6F

        // Gives one set per treat that fades and scales it together, lasting 400 ms, the length of
        // its longest part. The row needs at least one child, because last() is taken below.
        val sequentialTreatRevealing = findViewById<LinearLayout>(R.id.easterGameTutorial2Treats)
            .children
            .map {
                AnimatorSet().apply {
                    play(it.revealAnimator(bouncInterpolationDuration))
                        .with(
                            ObjectAnimator.ofFloat(it, View.SCALE_X, scaleIncreasingFactor, 1F)
                                .apply {
                                    interpolator = BounceInterpolator()
                                    duration = tutorialRevealDuration
                                }
                        )
                        .with(
                            ObjectAnimator.ofFloat(it, View.SCALE_Y, scaleIncreasingFactor, 1F)
                                .apply {
                                    interpolator = BounceInterpolator()
                                    duration = tutorialRevealDuration
                                }
                        )
                }
            }

        // Treats play one after another, then the title, then the Done button. With three treats
        // that is 3 × 400 + 400 + 400 = 2000 ms.
        AnimatorSet().apply {
            playSequentially(sequentialTreatRevealing)
            play(sequentialTreatRevealing.last()).before(
                findViewById<FontTextView>(R.id.easterGameTutorial2Title).revealAnimator().also {
                    play(it).before(
                        findViewById<Button>(R.id.easterGameTutorial2Done).revealAnimator()
                    )
                }
            )
            start()
        }
    }

    /**
     * Shared end of both tutorial steps. It hides both groups and the backdrop, whichever step is
     * showing.
     */
    private fun skipToGame() {
        findViewById<View>(R.id.easterGameTutorialBackground).visibility = GONE
        findViewById<Group>(R.id.easterGameTutorial1Group).visibility = GONE
        findViewById<Group>(R.id.easterGameTutorial2Group).visibility = GONE
        findViewById<EasterGameView>(R.id.easterGameView).controlsReady = true
        setupGameRestart()
    }

    /**
     * Slides the restart button back to its laid-out position over 500 ms, starting 5 s later.
     * Calling this again replaces the click listener, so only one listener is ever attached.
     */
    private fun setupGameRestart() {
        findViewById<Button>(R.id.easterGameRestart).animate()
            .translationY(0F)
            .setDuration(500)
            .setStartDelay(gameRestartButtonDelay)
            .start()
        findViewById<Button>(R.id.easterGameRestart).setOnClickListener {
            findViewById<Button>(R.id.easterGameRestart).apply {
                // y already includes translationY. Once the slide is done, y equals the top, so
                // the button ends at -height with its bottom at the parent's top. For example, top
                // 1600 and height 120 give a translationY of -1720.
                translationY = -(y + height)
            }
            setupGameRestart()
            // The button is hidden above first, then slides back in 5 s after the game reloads.
            findViewById<EasterGameView>(R.id.easterGameView).reload()
        }
    }

    /**
     * Created once in showLayout. Each callback looks up its views by id when it runs.
     */
    private fun getEasterGameListener() = object : EasterGameListener {
        override fun onCollectibleGot() {
            findViewById<EasterGameView>(R.id.easterGameView).performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS
            )
        }

        override fun onGameWon(prizePosition: PointF) {
            onCollectibleGot() // We use the same feedback with the collectible for winning.

            // hasResultOnWin checks for this result code. It is set before the delayed finish, so
            // the caller receives it.
            setResult(Activity.RESULT_OK)

            val winAnimation = findViewById<LottieAnimationView>(R.id.easterGameWinAnimation)
            // Width and height are valid only after layout. If layout is still pending,
            // positioning waits for the next layout pass.
            if (ViewCompat.isLaidOut(winAnimation) && !winAnimation.isLayoutRequested) {
                winAnimation.apply {
                    // Centres the view on the prize. A prize at (500, 800) with a 200×200 view
                    // gives x 400 and y 700.
                    x = prizePosition.x - width / 2
                    y = prizePosition.y - height / 2
                }
            } else {
                winAnimation.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once, so later layout passes do not move the view again.
                        winAnimation.removeOnLayoutChangeListener(this)
                        winAnimation.apply {
                            x = prizePosition.x - view.width / 2
                            y = prizePosition.y - view.height / 2
                        }
                    }
                })
            }
            winAnimation.visibility = VISIBLE
            winAnimation.playAnimation()

            // Hidden so the game cannot be reloaded while the win plays out.
            findViewById<Button>(R.id.easterGameRestart).visibility = GONE

            // Posted on the game view so the screen closes 1.8 s after the win animation starts.
            findViewById<EasterGameView>(R.id.easterGameView).postDelayed(
                { finish() },
                gameWonFinishDelay
            )
        }
    }

    companion object {
        private const val gameRestartButtonDelay: Long = 5000
        private const val gameWonFinishDelay: Long = 1800
        /**
         * Used both to start the screen and to recognise its result in hasResultOnWin.
         */
        private const val requestCode: Int = 12741

        fun newIntent(context: Context): Intent {
            return Intent(context, EasterGameActivity::class.java)
        }

        fun startForResult(activity: Activity) {
            activity.startActivityForResult(newIntent(activity), requestCode)
        }

        fun startForResult(fragment: Fragment) {
            fragment.startActivityForResult(newIntent(fragment.requireContext()), requestCode)
        }

        /**
         * Compares only the request code and the result code. data is ignored.
         */
        fun hasResultOnWin(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return requestCode == EasterGameActivity.requestCode
                && resultCode == Activity.RESULT_OK
        }
    }
}

/**
 * Animates alpha from the view's current value to 1. It uses 400 ms by default, and the treats
 * pass a shorter time.
 */
internal fun View.revealAnimator(duration: Long = tutorialRevealDuration) =
    ObjectAnimator.ofFloat(this, View.ALPHA, 1F).apply {
        this.duration = duration
    }

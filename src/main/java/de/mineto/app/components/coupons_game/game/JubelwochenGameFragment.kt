/*
 * Runs a six-card pairing game on one screen and finishes the hosting activity with RESULT_OK once
 * the engine reports the game won. Setup is a chain of animations, each started from the previous
 * one's end action: bind cards, shrink the odd-index cards over the others, run a five-second
 * countdown, expand, flip every card, then gather, bounce and return the cards before the engine
 * reshuffles the data and clicks are enabled. Each click goes through a PublishSubject, subscribed
 * only between onResume and onPause, to a flip whose end asks gameEngine.cardChosen for a result
 * that recolours or flips back cards. The fields cardViewPositions, centerCoordinates,
 * normalElevation and gameData are filled in that order along the chain, and screenExited stops
 * most steps once the screen is closed or detached.
 */
package de.mineto.app.components.coupons_game.game

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.coupons_game.DaggerJubelwochenGameFragmentComponent
import de.mineto.app.components.coupons_game.JubelwochenModule
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.extensions.getChildren
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setVisible
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.FontTextView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class JubelwochenGameFragment : BaseFragment() {

    /**
     * Six grid slots; positionToCoordinates maps them in declaration order to cardViewPositions
     * indices 0 to 5, so this order must match the order the views are listed in onViewCreated.
     */
    private enum class GameFieldPosition {
        TOP_LEFT,
        TOP_RIGHT,
        MIDDLE_LEFT,
        MIDDLE_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Filled by the Dagger component in onAttach; onViewCreated reads gameDataProvider, so
     * injection must already have happened.
     */
    @Inject lateinit var gameDataProvider: JubelwochenGameDataProvider
    @Inject lateinit var campaignDataProvider: JubelwochenCampaignDataProvider
    @Inject lateinit var trackingDelegateFactory: TrackingDelegateFactory

    private val trackingDelegate by lazy { trackingDelegateFactory.create("jubelwochen:game:play") }

    private lateinit var gameData: GameData
    /**
     * Set by the close button and onDetach; queued end actions check it first and return before
     * calling requireView on a screen that is gone.
     */
    private var screenExited = false

    /**
     * Keyed by cardId and built from the unshuffled data, so after a win each card can return to
     * the slot it first held even though the engine reordered the cards.
     */
    private lateinit var initialPositions: Map<String, GameFieldPosition>
    private var countDownAnimator: ValueAnimator? = null

    private val gameEngine: GameEngine = GameEngineImpl(GameCardsShufflerImpl())
    /**
     * Reassigned by reFillCardViews into item/price pairs, so index-based code such as
     * animateSmaller acts on different views after a win than at start.
     */
    private var cardViews: MutableList<FrameLayout> = mutableListOf()
    /**
     * Screen coordinates of each card once the grid is back at full size, added once by
     * rememberCardPositionsAndParameters; the shuffle and positionToCoordinates index into it.
     */
    private val cardViewPositions: MutableList<Point> = mutableListOf()
    private lateinit var centerCoordinates: Point

    private var normalTranslationZ: Float = 0f
    /**
     * One field shared by all cards: each flipCard overwrites it with the current view's elevation
     * before zeroing it, and flips and animateShufflePlaceCards restore from it.
     */
    private var normalElevation: Float = 0f

    /**
     * Listeners are put back only by onShuffleDone and by the end of a lost pair's flip-back, so a
     * card left face up after Continue or a won pair stays unclickable.
     */
    private val cardClickListener: (View) -> Unit = {
        it.setOnClickListener(null) // disable clicks until turn logic is processed
        cardClicksStream.onNext(it)
    }
    /**
     * Declared after cardClickListener, but the lambda reads it only when a click happens, by
     * which time it is initialised.
     */
    private val cardClicksStream: PublishSubject<View> = PublishSubject.create()

    /**
     * Red marks cards flipped by the setup and lost pairs, green won pairs, white a card the
     * player just chose.
     */
    private val backgroundRedStrokeResId = R.drawable.jubelwochen_game_card_drawable_red
    private val backgroundGreenStrokeResId = R.drawable.jubelwochen_game_card_drawable_green
    private val backgroundWhiteStrokeResId = R.drawable.jubelwochen_game_card_drawable_white

    private val disposables = CompositeDisposable()

    /**
     * Stores the card in the view's tag, which findCardView, reFillCardViews and the click handler
     * read back, and shows its image in child 0; a view that is not a FrameLayout, or whose first
     * child is not an ImageView, throws ClassCastException.
     */
    private fun setDataToCardView(view: View, gameCard: GameCard) {
        view as FrameLayout
        view.tag = gameCard
        (view.getChildren()[0] as ImageView).setImageResource(gameCard.imageResId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_jubelwochen_game, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerJubelwochenGameFragmentComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .jubelwochenModule(JubelwochenModule())
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameData = gameDataProvider.provideGameData()

        // This order fixes each card's index: view i shows gameData.cards[i], so the data must
        // hold at least six cards, and the same index later selects slots, flip delays and shrink
        // groups.
        cardViews.addAll(listOf(
                view.findViewById(R.id.gameCard1),
                view.findViewById(R.id.gameCard2),
                view.findViewById(R.id.gameCard3),
                view.findViewById(R.id.gameCard4),
                view.findViewById(R.id.gameCard5),
                view.findViewById(R.id.gameCard6)
        ))

        cardViews.forEachIndexed { index, cardView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clips each card's content to its background outline on API 21 and up.
                cardView.outlineProvider = ViewOutlineProvider.BACKGROUND
                cardView.clipToOutline = true
            }
            setDataToCardView(cardView, gameData.cards[index])
        }

        // Must run after gameData is loaded and before onShuffleDone replaces it, since it records
        // the unshuffled cardIds.
        setInitialPositions()

        view.findViewById<ImageView>(R.id.jubelwochenGameClose).setOnClickListener {
            screenExited = true
            activity?.finish()
        }

        animateSmaller(true)
    }

    override fun onStart() {
        super.onStart()
        trackingDelegate.onResume()
    }

    /**
     * Indices 0, 2 and 4 slide right by SMALLER_PRICE_CARDS_OVERLAY and drop one z unit, while 1,
     * 3 and 5 shrink to 80%, slide left by the same amount and rise one unit, so the groups
     * overlap with the smaller cards on top. The moves are relative, so animateBigger undoes them
     * with opposite amounts. All six share delay and duration, so the last card's end marks the
     * whole move; only with isGameStart does it start the timer.
     */
    private fun animateSmaller(isGameStart: Boolean) {
        listOf(cardViews[0], cardViews[2], cardViews[4]).forEach {
            val anim = it.animate()
                    .translationXBy(SMALLER_PRICE_CARDS_OVERLAY)
                    .setDuration(450L)
                    .setStartDelay(FIRST_ANIMATION_DELAY)
                    .setInterpolator(OvershootInterpolator())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                anim.translationZBy(-1f)
            }
        }
        val row2 = listOf(cardViews[1], cardViews[3], cardViews[5])
        row2.forEachIndexed { index, it ->
            val anim = it.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .translationXBy(-SMALLER_PRICE_CARDS_OVERLAY)
                    .setDuration(450L)
                    .setStartDelay(FIRST_ANIMATION_DELAY)
                    .setInterpolator(OvershootInterpolator())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                anim.translationZBy(1f)
            }
            if (index == row2.lastIndex && isGameStart) {
                anim.withEndAction { this.startTimer() }
            }
        }
    }

    /**
     * Shows the bar, then animates an int from 0 to the display width in pixels over
     * CARDS_MEMORIZE_TIME_MILLISECONDS, setting the bar's width to each value. The cast assumes
     * the context is an Activity.
     */
    private fun startTimer() {
        if (screenExited) return
        requireView().findViewById<View>(R.id.timerProgressBarRoot).setVisible()
        requireView().findViewById<FontTextView>(R.id.gameTextCaption)
                .text = getString(R.string.jubelwochen_game_guess_price_caption)

        val displayMetrics = DisplayMetrics()
        (requireContext() as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        var lastShownSecond = (CARDS_MEMORIZE_TIME_MILLISECONDS / 1000).toInt()

        countDownAnimator = ValueAnimator.ofInt(0, width).apply {
            interpolator = LinearInterpolator()
            duration = CARDS_MEMORIZE_TIME_MILLISECONDS
            addUpdateListener {
                if (screenExited) return@addUpdateListener
                val animatedValue = it.animatedValue as Int
                // The final frame of ofInt delivers exactly width, so that frame hides the bar and
                // starts animateBigger instead of resizing it.
                if (animatedValue == width) {
                    requireView().findViewById<View>(R.id.timerProgressBarRoot).setInvisible()
                    animateBigger()
                } else {
                    requireView().findViewById<FrameLayout>(R.id.timerProgressBar).apply {
                        layoutParams.width = animatedValue
                        requestLayout()
                    }
                }
                // Remaining whole seconds from play time: at 2300 ms this is 5 - 2 = 3.
                // lastShownSecond starts at 5 and 5 is outside 0..4, so the first label written is
                // 4, at 1000 ms, and each value is written once.
                val secondNow = (CARDS_MEMORIZE_TIME_MILLISECONDS / 1000 - it.currentPlayTime / 1000).toInt()
                if (secondNow in 0..4 && lastShownSecond != secondNow) {
                    lastShownSecond = secondNow
                    requireView().findViewById<FontTextView>(R.id.timerCaption)
                            .text = lastShownSecond.toString()
                }
            }
        }
        countDownAnimator?.start()
    }

    /**
     * Reverses animateSmaller after AFTER_TIMER_ANIMATION_DELAY. Positions are measured only from
     * the last card's end action, so cardViewPositions holds the full-size grid.
     */
    private fun animateBigger() {
        if (screenExited) return
        val col1andHalf = listOf(cardViews[0], cardViews[2], cardViews[4])
        val row2 = listOf(cardViews[1], cardViews[3], cardViews[5])
        col1andHalf.forEach {
            val anim = it.animate()
                    .translationXBy(-SMALLER_PRICE_CARDS_OVERLAY)
                    .setDuration(450L)
                    .setStartDelay(AFTER_TIMER_ANIMATION_DELAY)
                    .setInterpolator(OvershootInterpolator())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                anim.translationZBy(1f)
            }
        }
        row2.forEachIndexed { index, it ->
            val anim = it.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .translationXBy(SMALLER_PRICE_CARDS_OVERLAY)
                    .setDuration(450L)
                    .setStartDelay(AFTER_TIMER_ANIMATION_DELAY)
                    .setInterpolator(OvershootInterpolator())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                anim.translationZBy(-1f)
            }
            if (index == row2.lastIndex) {
                anim.withEndAction {
                    rememberCardPositionsAndParameters()
                    flipAllCards()
                }
            }
        }
    }

    private fun rememberCardPositionsAndParameters() {
        cardViews.forEach { cardViewPositions.add(it.getLocationOnScreenPoint()) }
        // x is the horizontal gap between the two middle cards, not a coordinate of either: middle
        // cards at x 60 and 540 give 480. y is 120 px above the middle-left card.
        centerCoordinates = Point(cardViewPositions[3].x - cardViewPositions[2].x, cardViewPositions[2].y - 120)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalTranslationZ = cardViews[0].translationZ
        }
    }

    /**
     * Starts every flip at once with delays of index * 63 ms (0 to 315 ms); the last card ends
     * last, so only it continues into the shuffle.
     */
    private fun flipAllCards() {
        if (screenExited) return
        cardViews.forEachIndexed { index, view ->
            val delay = index * 63L
            if (index == cardViews.lastIndex) {
                flipCard(view, delay, { animateShuffleTranslationToCenter() }, backgroundRedStrokeResId)
            } else {
                flipCard(view, delay, backgroundResId = backgroundRedStrokeResId)
            }
        }
    }

    /**
     * Moves each card to the gather point, 37 px lower and one z unit higher than the card before,
     * forming a stacked fan; card 5 ends 185 px below centerCoordinates.y. x() and y() target
     * absolute view positions.
     */
    private fun animateShuffleTranslationToCenter() {
        if (screenExited) return
        requireView().findViewById<FontTextView>(R.id.gameTextCaption)
                .text = getString(R.string.jubelwochen_game_shuffled_caption)
        cardViews.forEachIndexed { index, it ->
            val anim = it.animate()
                    .setStartDelay(index * 76L)
                    .setDuration(500L)
                    .x(centerCoordinates.x.toFloat())
                    .y(centerCoordinates.y.toFloat() + index * 37f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                anim.translationZBy(index * 1f)
            }
            if (index == cardViews.lastIndex) anim.withEndAction { animateShuffleUp() }
        }
    }

    /**
     * Lifts each card by shuffleOffset plus its own 37 px fan offset, so all reach the same
     * height, centerCoordinates.y minus shuffleOffset, then drops each back to
     * centerCoordinates.y. With a 200 px card width the lift is 270 px, plus 185 px for card 5.
     */
    private fun animateShuffleUp() {
        if (screenExited) return
        val shuffleOffset = 70 + cardViews[0].measuredWidth
        cardViews.forEachIndexed { index, it ->
            it.animate()
                    .setStartDelay(index * 136L)
                    .setDuration(300L)
                    .translationYBy(-shuffleOffset * 1f - index * 37f)
                    .withEndAction {
                        // Each drop starts inside its own lift's end action, so cards finish their
                        // pairs independently; card 5 has the longest delay, so its drop continues
                        // the chain.
                        it.animate().setDuration(300L).y(centerCoordinates.y.toFloat())
                                .let {
                                    if (index == cardViews.lastIndex) {
                                        it.withEndAction { animateShufflePlaceCards() }
                                    } else {
                                        it
                                    }
                                }
                    }
        }
    }

    /**
     * Returns each card to its remembered slot with delays of (index + 1) * 76 ms and restores
     * elevation from normalElevation, which holds the value stored by the last flipCard call.
     */
    private fun animateShufflePlaceCards() {
        if (screenExited) return
        cardViews.forEachIndexed { index, it ->
            val finalPosition = cardViewPositions[index]
            val anim = it.animate()
                    .setStartDelay((index + 1) * 76L)
                    .setDuration(450L)
                    .y(finalPosition.y.toFloat())
                    .x(finalPosition.x.toFloat())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.elevation = normalElevation
                anim.z(normalElevation)
            }
            if (index == cardViews.lastIndex) anim.withEndAction { onShuffleDone() }
        }
    }

    /**
     * The views keep their slots and only their content changes: gameEngine.init returns the
     * reordered data and each view is rebound to the card at its index. Clicks are enabled here
     * for the first time.
     */
    private fun onShuffleDone() {
        if (screenExited) return
        gameData = gameEngine.init(gameData)
        cardViews.forEachIndexed { index, view -> setDataToCardView(view, gameData.cards[index]) }
        cardViews.forEach { it.setOnClickListener(cardClickListener) }
    }

    /**
     * Two half-turns of FLIP_ANIMATION_TIME: rotate to 89° accelerating, jump to -89° and
     * decelerate back to 0, so the child and background changes happen while the card is nearly
     * edge-on. startDelay applies only to the first half; elevation is restored before endCallback
     * runs.
     */
    private fun flipCard(
            view: View,
            startDelay: Long = 0L,
            endCallback: (() -> Unit)? = null,
            backgroundResId: Int? = null
    ) {

        view as ViewGroup

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalElevation = view.elevation
            view.elevation = 0f
        }

        val cardFrontSide = view.getChildren()[0]
        val cardBackSide = view.getChildren()[1]

        view.animate()
                .setDuration(FLIP_ANIMATION_TIME)
                .setStartDelay(startDelay)
                .setInterpolator(AccelerateInterpolator(FLIP_ANIMATION_INTERPOLATOR_FACTOR))
                .rotationY(FLIP_ANIMATION_ROTATION_ANGLE)
                .withEndAction {
                    view.rotationY = 0f - FLIP_ANIMATION_ROTATION_ANGLE
                    cardFrontSide.setGone(cardFrontSide.visibility == View.VISIBLE)
                    cardBackSide.setVisible(cardBackSide.visibility == View.GONE)
                    if (backgroundResId != null) {
                        view.setBackgroundResource(backgroundResId)
                    }
                    // Resets the start delay, which the view's ViewPropertyAnimator would
                    // otherwise keep from the first half.
                    view
                            .animate()
                            .setStartDelay(0L)
                            .setDuration(FLIP_ANIMATION_TIME)
                            .setInterpolator(DecelerateInterpolator(FLIP_ANIMATION_INTERPOLATOR_FACTOR))
                            .rotationY(0f)
                            .withEndAction {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    view.elevation = normalElevation
                                }
                                endCallback?.invoke()
                            }
                }
    }

    /**
     * Continue leaves the chosen card face up with no listener; only pair results touch other
     * cards.
     */
    private fun onTurnResult(result: GameActionResult) {
        when (result) {
            is GameActionResult.Continue -> onContinueResult()
            is GameActionResult.PairLost -> onPairLostResult(result)
            is GameActionResult.PairWon -> onPairWonResult(result)
            is GameActionResult.GameWon -> onGameWonResult(result)
        }
    }

    private fun onContinueResult() {
        // do nothing
    }

    private fun onPairWonResult(result: GameActionResult.PairWon) {
        val firstCardView = findCardView(result.firstCard)
        val secondCardView = findCardView(result.secondCard)

        firstCardView.setBackgroundResource(backgroundGreenStrokeResId)
        secondCardView.setBackgroundResource(backgroundGreenStrokeResId)
    }

    /**
     * Both cards turn red, then after CARD_FLIP_TIMEOUT flip back; each regains its listener only
     * when its own flip ends, so it cannot be chosen mid-flip.
     */
    private fun onPairLostResult(result: GameActionResult.PairLost) {
        val firstCardView = findCardView(result.firstCard)
        val secondCardView = findCardView(result.secondCard)

        firstCardView.setBackgroundResource(backgroundRedStrokeResId)
        secondCardView.setBackgroundResource(backgroundRedStrokeResId)

        flipCard(firstCardView, CARD_FLIP_TIMEOUT, { firstCardView.setOnClickListener(cardClickListener) }, backgroundRedStrokeResId)
        flipCard(secondCardView, CARD_FLIP_TIMEOUT, { secondCardView.setOnClickListener(cardClickListener) }, backgroundRedStrokeResId)
    }

    private fun onGameWonResult(result: GameActionResult.GameWon) {
        // Saved before any animation, so the coupon does not depend on the ending finishing.
        campaignDataProvider.saveTodayCoupon()

        val firstCardView = findCardView(result.firstCard)
        val secondCardView = findCardView(result.secondCard)

        firstCardView.setBackgroundResource(backgroundGreenStrokeResId)
        secondCardView.setBackgroundResource(backgroundGreenStrokeResId)

        requireView().findViewById<FontTextView>(R.id.gameTextCaption)
                .text = getString(R.string.jubelwochen_game_victory_caption)

        // The caption's scale-up lasts CONFETTI_TIME; its start launches the card return and hides
        // the close button, and its end finishes the activity, so this animation times the whole
        // ending.
        requireView().findViewById<FontTextView>(R.id.gameTextCaption)
                .animate()
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(CONFETTI_TIME)
                .withStartAction {
                    animateCardsToInitialPositions()
                    requireView().findViewById<ImageView>(R.id.jubelwochenGameClose).setOnClickListener(null)
                    requireView().findViewById<ImageView>(R.id.jubelwochenGameClose)
                            .animate()
                            .alpha(0f)
                            .setDuration(180L)
                }
                .withEndAction {
                    onGameWon()
                }
    }

    /**
     * Looks up each card's first slot by cardId and moves the view there over 600 ms after 150 ms;
     * a cardId missing from initialPositions throws. The last view triggers the reorder and a
     * shrink without timer.
     */
    private fun animateCardsToInitialPositions() {
        cardViews.forEachIndexed { index, cardView ->
            val gameField = initialPositions[(cardView.tag as GameCard).cardId] ?: throw IllegalStateException("Non-expectant cardId")
            val coordinates = positionToCoordinates(gameField)
            val anim = cardView.animate()
                    .setDuration(600L)
                    .setStartDelay(150L)
                    .x(coordinates.x.toFloat())
                    .y(coordinates.y.toFloat())
            if (index == cardViews.lastIndex) {
                anim.withEndAction {
                    reFillCardViews()
                    animateSmaller(false)
                }
            }
        }
    }

    /**
     * Rebuilds cardViews as item, matching price, item, matching price by pairId, so
     * animateSmaller's indices 0, 2, 4 hit items and 1, 3, 5 prices. An item with no same-pairId
     * price throws NoSuchElementException; views of neither type drop out of the list.
     */
    private fun reFillCardViews() {
        val result: MutableList<FrameLayout> = mutableListOf()
        val items = cardViews.filter { ((it.tag as GameCard).type == GameCardType.ITEM) }
        val prices = cardViews.filter { ((it.tag as GameCard).type == GameCardType.PRICE) }
        items.forEach {
            result.add(it)
            result.add(prices.first { x -> (x.tag as GameCard).pairId == (it.tag as GameCard).pairId })
        }
        cardViews = result
    }

    private fun positionToCoordinates(position: GameFieldPosition): Point {
        return when (position) {
            GameFieldPosition.TOP_LEFT -> cardViewPositions[0]
            GameFieldPosition.TOP_RIGHT -> cardViewPositions[1]
            GameFieldPosition.MIDDLE_LEFT -> cardViewPositions[2]
            GameFieldPosition.MIDDLE_RIGHT -> cardViewPositions[3]
            GameFieldPosition.BOTTOM_LEFT -> cardViewPositions[4]
            GameFieldPosition.BOTTOM_RIGHT -> cardViewPositions[5]
        }
    }

    /**
     * A win is reported as RESULT_OK; the close button finishes without setting a result.
     */
    private fun onGameWon() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Six fixed puts; a repeated cardId would overwrite an earlier slot.
     */
    private fun setInitialPositions() {
        initialPositions = HashMap<String, GameFieldPosition>(6).apply {
            put(gameData.cards[0].cardId, GameFieldPosition.TOP_LEFT)
            put(gameData.cards[1].cardId, GameFieldPosition.TOP_RIGHT)
            put(gameData.cards[2].cardId, GameFieldPosition.MIDDLE_LEFT)
            put(gameData.cards[3].cardId, GameFieldPosition.MIDDLE_RIGHT)
            put(gameData.cards[4].cardId, GameFieldPosition.BOTTOM_LEFT)
            put(gameData.cards[5].cardId, GameFieldPosition.BOTTOM_RIGHT)
        }
    }

    override fun onResume() {
        super.onResume()
        countDownAnimator?.resume()
        // Every click reaches the flip. PublishSubject does not
        // buffer, so clicks made while paused, with no subscriber, are lost. The flip animates the
        // card, so it runs back on the main thread.
        disposables += cardClicksStream.observeOnMainThread().subscribe {
            flipCard(it, 0L, {
                // The engine is asked only after the chosen card's flip has finished.
                val action = gameEngine.cardChosen(it.tag as GameCard)
                onTurnResult(action)
            }, backgroundWhiteStrokeResId)
        }
    }

    /**
     * Pausing keeps the countdown's progress; clear drops the subscription but leaves the
     * container usable for the next onResume.
     */
    override fun onPause() {
        countDownAnimator?.pause()
        disposables.clear()
        super.onPause()
    }

    override fun onDetach() {
        screenExited = true
        super.onDetach()
    }

    /**
     * Matches by cardId through the tags; throws NoSuchElementException if no view holds that
     * card.
     */
    private fun findCardView(card: GameCard): FrameLayout = cardViews.first { card.cardId == it.getCardViewTag().cardId }

    private fun FrameLayout.getCardViewTag(): GameCard = (this.tag as GameCard)

    private fun View.getLocationOnScreenPoint(): Point {
        val rectArray = IntArray(2)
        this.getLocationOnScreen(rectArray)
        return Point(rectArray[0], rectArray[1])
    }

    companion object {
        private const val FLIP_ANIMATION_TIME = 185L
        private const val FLIP_ANIMATION_TOTAL_TIME = FLIP_ANIMATION_TIME * 2
        private const val FLIP_ANIMATION_ROTATION_ANGLE = 89f
        private const val FLIP_ANIMATION_INTERPOLATOR_FACTOR = 1.2f

        private const val CARD_FLIP_TIMEOUT = 650L

        private const val CONFETTI_TIME = 4570L

        /**
         * Pixel shift applied in opposite directions to the two card groups by animateSmaller and
         * undone by animateBigger.
         */
        private const val SMALLER_PRICE_CARDS_OVERLAY = 55f
        /**
         * Countdown length; its whole seconds also set where the seconds caption starts counting.
         */
        private const val CARDS_MEMORIZE_TIME_MILLISECONDS = 5000L
        private const val FIRST_ANIMATION_DELAY = 500L
        private const val AFTER_TIMER_ANIMATION_DELAY = 300L

        fun newInstance() = JubelwochenGameFragment()
    }
}

/*
 * A search bar layout that reveals itself after its first layout pass once attached, using a
 * circular reveal from the right-hand button area on API 21 and later and a fade otherwise. Two
 * text watchers on the search field run on each edit: one toggles the reset button and one
 * forwards the text to the listener. closeSearchView plays the reverse animation, reports the
 * collapse start right after starting it, and hides the view and reports the collapse end when it
 * finishes. Events that fire before setSearchViewListener is called reach no listener.
 */
package de.mineto.app.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.utils.CompatUtils
import de.mineto.app.utils.EmptyAnimationListener
import de.mineto.app.utils.EmptyTextWatcher
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.SupportVersion

import kotlin.math.hypot

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private var searchViewListener: SearchViewListener? = null

    /**
     * Set by closeSearchView, so a second close request returns at once and does not start another
     * collapse while it is set.
     */
    private var viewIsClosing = false

    /**
     * onCollapseSearchViewStart fires right after the collapse animation starts, while
     * onCollapseSearchViewEnd fires only after the view has been made invisible.
     */
    interface SearchViewListener {
        fun onExpandSearchViewEnd()
        fun onCollapseSearchViewStart()
        fun onCollapseSearchViewEnd()
        fun onInputChanged(text: String)
    }

    init {
        inflate(context, R.layout.component_search_view, this)
        // The reset button is shown only while the field has text; INVISIBLE rather than GONE
        // keeps its space in the layout.
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher by EmptyTextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<ImageButton>(R.id.resetButton).visibility = if (text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })

        findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            closeSearchView()
        }

        findViewById<ImageButton>(R.id.resetButton).setOnClickListener {
            resetSearchText()
        }

        // Forwards every change, including the clearing done by the reset button.
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher by EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchViewListener?.onInputChanged(s.toString())
            }
        })
    }

    /**
     * Clears only non-empty text, so an already empty field sends no extra change to the listener.
     */
    private fun resetSearchText() {
        if (findViewById<EditText>(R.id.searchEditText).text.isNotEmpty()) {
            findViewById<EditText>(R.id.searchEditText).setText("", TextView.BufferType.EDITABLE)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Width and height are zero until layout, and the reveal center depends on them. The
        // listener removes itself, so the expand runs once for each attach.
        viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (SupportVersion.isAtLeast21Lollipop()){
                    doNewExpandAnimation()
                } else {
                    doOldExpandAnimation()
                }
            }
        })
    }

    private fun doNewExpandAnimation() {
        // Centers on the middle of a button-sized square at the right edge: width 1080 and button
        // 144 give 1080 - 72 = 1008; height 120 gives 60. The radius hypot(1008, 60) ≈ 1009.8
        // reaches the far left corners, so the whole view is covered.
        val centerX: Int = width - getContext().dimensionPixelSize(R.dimen.custom_search_bar_button_size) / 2
        val centerY: Int = height / 2
        val finalRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()

        val circularReveal = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0F, finalRadius)
        circularReveal.duration = ANIMATION_TIME
        circularReveal.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                searchViewListener?.onExpandSearchViewEnd()
            }
        })
        // Made visible before starting so the reveal grows from radius 0 instead of the view
        // appearing at once.
        visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun doOldExpandAnimation() {
        val scaleAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = ANIMATION_TIME
            // fillAfter keeps alpha at 1 after the animation ends.
            fillAfter = true
            setAnimationListener(object: Animation.AnimationListener by EmptyAnimationListener{
                override fun onAnimationEnd(animation: Animation) {
                    searchViewListener?.onExpandSearchViewEnd()
                }
            })
        }
        visibility = View.VISIBLE
        startAnimation(scaleAnimation)
    }

    fun setSearchViewListener(newSearchViewListener: SearchViewListener) {
        searchViewListener = newSearchViewListener
    }

    private fun doNewCollapseAnimation() {
        // Uses the same center and radius as the expand, so the collapse shrinks back to the point
        // it grew from.
        val centerX: Int = width - getContext().dimensionPixelSize(R.dimen.custom_search_bar_button_size) / 2
        val centerY: Int = height / 2
        val initialRadius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
        val circularReveal = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, initialRadius, 0F)
        circularReveal.duration = ANIMATION_TIME
        circularReveal.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                // The reveal clips only while running, so without this the view would be fully
                // drawn again once it ends.
                visibility = View.INVISIBLE
                searchViewListener?.onCollapseSearchViewEnd()
            }
        })
        circularReveal.start()
    }

    private fun doOldCollapseAnimation() {
        val scaleAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = ANIMATION_TIME
            fillAfter = true
            setAnimationListener(object: Animation.AnimationListener by EmptyAnimationListener{
                override fun onAnimationEnd(animation: Animation) {
                    // With fillAfter the alpha stays at 0, and INVISIBLE also stops the view from
                    // taking touches.
                    visibility = View.INVISIBLE
                    searchViewListener?.onCollapseSearchViewEnd()
                }
            })
        }
        startAnimation(scaleAnimation)
    }

    fun closeSearchView() {
        if (viewIsClosing) return
        viewIsClosing = true
        if (SupportVersion.isAtLeast21Lollipop()){
            doNewCollapseAnimation()
        } else {
            doOldCollapseAnimation()
        }
        // Sent right after the animation starts, not after it ends.
        searchViewListener?.onCollapseSearchViewStart()
    }

    fun showExpandedView(showExpanded: Boolean) {
        if (showExpanded) {
            // Background and separator switch together. The !! throws if the drawable cannot be
            // resolved.
            CompatUtils.setBackground(findViewById(R.id.backgroundContainer), ContextCompat.getDrawable(context, R.drawable.background_white_top_round_corners)!!)
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        } else {
            CompatUtils.setBackground(findViewById(R.id.backgroundContainer), ContextCompat.getDrawable(context, R.drawable.background_white_round_corners)!!)
            findViewById<View>(R.id.separator).visibility = View.INVISIBLE
        }
    }

    fun showKeyboard() {
        SoftInputUtils.showKeyboard(context, findViewById(R.id.searchEditText))
    }

    fun setHint(hintText: String) {
        findViewById<EditText>(R.id.searchEditText).hint = hintText
    }

    fun getSearchEditText(): EditText {
        return findViewById(R.id.searchEditText)
    }

    companion object {
        /**
         * Duration in milliseconds shared by all four expand and collapse animations.
         */
        const val ANIMATION_TIME = 300L
    }
}

/*
 * A self-inflating header view that themes its children once and then fills them from a
 * presentation model. bind() hands the model to helpers that set the back/logo/close buttons, the
 * language spinner, a description with an optional read-more toggle, and rows of links. bindTabs()
 * separately attaches the tab strip to a ViewPager and adjusts the divider margin. Child views are
 * resolved lazily, so they can only be used after init has inflated the layout. The
 * showingDescription flag persists across bind calls, so once the full description has been
 * revealed, later binds keep it expanded.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResBitmap
import com.usercentrics.sdk.ImageResDrawable
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.extensions.setTextFromHtml
import com.usercentrics.sdk.ui.theme.UCTheme

class UCHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, so it only finds its view after initLayout has inflated
     * uc_header into this layout.
     */
    private val ucHeaderLogo: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderLogo) }
    internal val ucHeaderLanguage: UCLanguageSpinner by lazy { findViewById<UCLanguageSpinner>(R.id.ucHeaderLanguage) }
    private val ucHeaderLanguageShape: View by lazy { findViewById<View>(R.id.ucHeaderLanguageShape) }
    internal val ucHeaderLoadingLanguage: ProgressBar by lazy { findViewById<ProgressBar>(R.id.ucHeaderLoadingLanguage) }
    private val ucHeaderTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById<UCTextView>(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.ucHeaderTabLayout) }
    private val ucHeaderBackButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderBackButton) }
    private val ucHeaderCloseButton: UCImageView by lazy { findViewById<UCImageView>(R.id.ucHeaderCloseButton) }
    private val ucHeaderLanguageExtraSpaceToParent: View by lazy { findViewById<View>(R.id.ucHeaderLanguageExtraSpaceToParent) }
    private val ucHeaderContentDivider: View by lazy { findViewById<View>(R.id.ucHeaderContentDivider) }

    /**
     * Set to true when the read-more label is tapped and never reset here, so it survives
     * rebinding with a new model.
     */
    private var showingDescription = false

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Passing this as root attaches the inflated views directly to this ConstraintLayout,
        // which the lazy lookups above depend on.
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)
        UCTheme.instance.styleTitle(ucHeaderTitle)
        UCTheme.instance.styleBody(ucHeaderDescription)
        UCTheme.instance.styleSmall(ucHeaderReadMore, isUnderline = true)
        UCTheme.instance.styleProgressBar(ucHeaderLoadingLanguage)
        UCTheme.instance.styleTabLayout(ucHeaderTabLayout)

        // Registered once at construction; it restyles custom tab views only when the selection
        // changes, so the initial styling is done in setupHeaderTabs.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())

        ucHeaderTabLayout.isTabIndicatorFullWidth = false

        // Lets links inside the HTML description respond to taps.
        ucHeaderDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every bind resets visibility, listeners, the spinner adapter and the link rows, so calling
     * it again with a new model replaces the previous state.
     */
    fun bind(model: UCHeaderPM) {
        bindLogoAndNavButtons(model.logo, model.onBackButton, model.onCloseButton)

        bindLanguage(model.language)

        ucHeaderTitle.text = model.title

        val readExtraLabelText = model.readExtraLabel
        val descriptionText = model.description
        val shortDescriptionText = model.shortDescription

        bindDescription(readExtraLabelText, descriptionText, shortDescriptionText)

        bindLinks(model.links)
    }

    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        // setupWithViewPager rebuilds the tabs from the pager, so setupHeaderTabs must run after
        // it to find tabs by index.
        ucHeaderTabLayout.setupWithViewPager(viewPager)
        if (showTabs) {
            // Add tab names to TabLayout and show it
            setupHeaderTabs(tabNames, viewPager.currentItem)
            ucHeaderTabLayout.visibility = View.VISIBLE

            // No top margin on the divider while the tabs are shown
            val layoutParams = ucHeaderContentDivider
                .layoutParams as LayoutParams
            layoutParams.topMargin = 0
        } else {
            // Hide TabLayout
            ucHeaderTabLayout.visibility = View.GONE

            // Keep an 8dp top margin on the divider instead
            val params = ucHeaderContentDivider
                .layoutParams as LayoutParams
            // The 8dp value is converted to pixels for the current display density before it is
            // used as a margin.
            params.topMargin = 8.dpToPx(context)
        }
    }

    private fun bindLogoAndNavButtons(
        image: ImageRes?,
        onBackButton: (() -> Unit)?,
        onCloseButton: (() -> Unit)?,
    ) {
        // A back callback takes precedence: the logo and close button are then hidden even if an
        // image or close callback is supplied.
        if (onBackButton != null) {
            setBackButtonMode(onBackButton)
        } else {
            // No back button, so show the logo
            setLogoMode(image)
            showCloseButtonIfNeeded(onCloseButton)
        }
    }

    private fun setBackButtonMode(onBackButton: () -> Unit) {
        // Back button mode so hide the close button and logo
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener { onBackButton() }

        ucHeaderCloseButton.visibility = View.GONE

        // INVISIBLE rather than GONE keeps the spacer's and logo's space in the layout, so
        // neighbouring views keep their positions.
        ucHeaderLanguageExtraSpaceToParent.visibility = View.INVISIBLE
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    private fun setLogoMode(image: ImageRes?) {
        // Not in back button mode so make sure back button is neither shown nor clickable
        ucHeaderBackButton.visibility = View.GONE
        ucHeaderBackButton.setOnClickListener(null)

        ucHeaderLogo.visibility = View.VISIBLE
        // A null image matches no branch, so the logo is shown with whatever image it already
        // held.
        when (image) {
            is ImageResDrawable -> {
                ucHeaderLogo.setImageResource(image.drawableResId)
            }
            is ImageResBitmap -> {
                ucHeaderLogo.setImageBitmap(image.bitmap)
            }
            is ImageResUrl -> {
                ucHeaderLogo.setImageUrl(image.imageUrl)
            }
        }
    }

    private fun showCloseButtonIfNeeded(onCloseButton: (() -> Unit)?) {
        if (onCloseButton != null) {
            ucHeaderCloseButton.visibility = View.VISIBLE

            // With the close button visible the spacer is removed; without it the spacer stays
            // INVISIBLE to reserve the same gap.
            ucHeaderLanguageExtraSpaceToParent.visibility = View.GONE

            ucHeaderCloseButton.setOnClickListener { onCloseButton() }
        } else {
            ucHeaderCloseButton.visibility = View.GONE

            ucHeaderLanguageExtraSpaceToParent.visibility = View.INVISIBLE
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    private fun setupHeaderTabs(tabNames: List<String>, currentSelectedIndex: Int) {
        tabNames.forEachIndexed { index, tabName ->
            val tab: TabLayout.Tab = ucHeaderTabLayout?.getTabAt(index) ?: return@forEachIndexed
            val customTabView = UCTextView(context)
            customTabView.text = tabName
            UCTheme.instance.styleTab(customTabView)
            tab.customView = customTabView
            // Only the tab at the pager's current index gets the selected style; all others get
            // the unselected style.
            if (currentSelectedIndex == index) {
                UCTheme.instance.styleSelectedTab(customTabView)
            } else {
                UCTheme.instance.styleUnselectedTab(customTabView)
            }
        }
    }

    /**
     * Views that are not UCTextView custom views are ignored by both callbacks.
     */
    private fun tabSelectedListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.apply {
                UCTheme.instance.styleSelectedTab(this)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? UCTextView)?.apply {
                UCTheme.instance.styleUnselectedTab(this)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Implementation not required
        }
    }

    private fun bindLinks(linksList: List<List<UCLinkPM>>?) {
        // Clearing first prevents rows from a previous bind piling up.
        ucHeaderLinks.removeAllViews()
        if (!linksList.isNullOrEmpty()) {
            ucHeaderLinks.visibility = View.VISIBLE
            // Each inner list becomes one horizontal row, stacked inside ucHeaderLinks.
            linksList.forEach { linkSubList ->
                val linearLayout = LinearLayoutCompat(context)
                linearLayout.layoutParams =
                    LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                linearLayout.orientation = LinearLayoutCompat.HORIZONTAL
                linkSubList.forEachIndexed { index, ucLinkPM ->
                    val ucLinkView = UCLink(context)
                    // The first link gets only 4dp right padding so it stays aligned with the row
                    // start; later links get 4dp on both sides, giving 8dp between neighbouring
                    // links.
                    if (index == 0) {
                        ucLinkView.setPaddingRight(4.dpToPx(ucLinkView.context))
                    } else {
                        ucLinkView.setHorizontalPadding(4.dpToPx(ucLinkView.context))
                    }
                    linearLayout.addView(ucLinkView)
                    // The link is bound after it has been added to its row.
                    ucLinkView.bind(ucLinkPM)
                }
                ucHeaderLinks.addView(linearLayout)
            }
        } else {
            ucHeaderLinks.visibility = View.GONE
        }
    }

    private fun bindLanguage(languageModel: UCHeaderLanguagePM?) {
        // Each bind hides the loading indicator, whatever the language model.
        ucHeaderLoadingLanguage.visibility = View.GONE
        if (languageModel == null) {
            // Without a language model the spinner and its shape are hidden but still take up
            // space.
            ucHeaderLanguageShape.visibility = View.INVISIBLE
            ucHeaderLanguage.visibility = View.INVISIBLE
        } else {
            ucHeaderLanguageShape.visibility = View.VISIBLE
            ucHeaderLanguage.visibility = View.VISIBLE

            ucHeaderLanguage.adapter = ArrayAdapter(
                context,
                R.layout.uc_language_spinner_item,
                languageModel.availableLanguages
            )
            // indexOf returns the first position whose entry equals the selected language, e.g.
            // the second entry gives 1.
            val selectedLanguageIndex = languageModel.availableLanguages.indexOf(languageModel.selectedLanguage)
            ucHeaderLanguage.selectLanguage(selectedLanguageIndex)
            // The listener gets the header, the model and the index just applied.
            ucHeaderLanguage.onItemSelectedListener = LanguageSelectedListener(
                ucHeader = this,
                languageModel = languageModel,
                preSelectedIndex = selectedLanguageIndex
            )
        }
    }

    private fun bindDescription(
        readExtraLabelText: String,
        descriptionText: String,
        shortDescriptionText: String?,
    ) {
        // No short text means there is nothing to expand, so the full description shows and the
        // read-more label is hidden with its click listener removed.
        if (shortDescriptionText.isNullOrEmpty()) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.setTextFromHtml(descriptionText)
            ucHeaderReadMore.setOnClickListener(null)
        } else if (showingDescription) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.setTextFromHtml(descriptionText)
        } else {
            // Collapsed state: the short text shows and the label offers the full text.
            ucHeaderReadMore.visibility = View.VISIBLE
            ucHeaderReadMore.text = readExtraLabelText
            ucHeaderDescription.setTextFromHtml(shortDescriptionText)
            // Tapping sets the flag and rebinds, which takes the expanded branch and hides the
            // label.
            ucHeaderReadMore.setOnClickListener {
                showingDescription = true
                bindDescription(readExtraLabelText, descriptionText, shortDescriptionText)
            }
        }
    }
}

// Stand-in for the consent SDK UI's presentation models (header, language, link, section button)
// and the header's language selection listener.
package com.usercentrics.sdk.ui.components

import android.view.View
import android.widget.AdapterView
import com.usercentrics.sdk.ImageRes

class UCHeaderPM(
    val title: String,
    val description: String,
    val readExtraLabel: String,
    val shortDescription: String?,
    val logo: ImageRes?,
    val language: UCHeaderLanguagePM?,
    val links: List<List<UCLinkPM>>?,
    val onBackButton: (() -> Unit)?,
    val onCloseButton: (() -> Unit)?
)

/**
 * onSelectLanguage gets the language and a callback told whether the switch worked.
 */
class UCHeaderLanguagePM(
    val selectedLanguage: String,
    val availableLanguages: List<String>,
    val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit
)

class UCLinkPM internal constructor(
    val label: String,
    internal val style: UCLinkStyle,
    val onClick: () -> Unit
)

internal class UCSectionButtonPM(
    val label: String,
    val onClick: () -> Unit
)

/**
 * Switches the language when the user picks another one; the header shows its loading spinner
 * until the switch is done and goes back to the previous choice when it fails.
 */
internal class LanguageSelectedListener(
    private val ucHeader: UCHeader,
    private val languageModel: UCHeaderLanguagePM,
    private val preSelectedIndex: Int
) : AdapterView.OnItemSelectedListener {
    private var selectedIndex = preSelectedIndex

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = position
        ucHeader.ucHeaderLoadingLanguage.visibility = View.VISIBLE
        languageModel.onSelectLanguage(languageModel.availableLanguages[position]) { success ->
            ucHeader.ucHeaderLoadingLanguage.visibility = View.GONE
            if (!success) {
                selectedIndex = previous
                ucHeader.ucHeaderLanguage.selectLanguage(previous)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing to switch
    }
}

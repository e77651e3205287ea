/*
 * Builds the header presentation model from header settings and labels: text fields are copied
 * over, links are mapped row by row, the language picker exists only when settings provide a
 * language, and the back and close callbacks are passed on only when their flags allow.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderLanguagePM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCLinkPM

internal class UCHeaderMapperImpl(
    private val headerLinkMapper: UCHeaderLinkMapper,
    private val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit,
    private val onCloseButton: () -> Unit,
    private val onBackButton: () -> Unit,
) : UCHeaderMapper {

    override fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean,
    ): UCHeaderPM {
        // canNavigateBack false with showCloseButton true gives onBackButton null and
        // onCloseButton set.
        return UCHeaderPM(
            title = title(headerSettings),
            description = description(headerSettings),
            readExtraLabel = internationalizationLabels.general.readMore,
            shortDescription = headerSettings.shortDescription,
            logo = logo(logoUrl, customLogo),
            language = language(headerSettings),
            links = links(headerSettings),
            onBackButton = if (canNavigateBack) onBackButton else null,
            onCloseButton = if (showCloseButton) onCloseButton else null,
        )
    }

    private fun title(headerSettings: UCHeaderSettings): String {
        return headerSettings.title
    }

    private fun description(headerSettings: UCHeaderSettings): String {
        return headerSettings.contentDescription
    }

    private fun language(headerSettings: UCHeaderSettings): UCHeaderLanguagePM? {
        // A null language setting gives null; otherwise the inner return exits with a picker model
        // that receives the single onSelectLanguage callback.
        return headerSettings.language?.let { languageSettings ->
            return UCHeaderLanguagePM(
                selectedLanguage = languageSettings.selected,
                availableLanguages = languageSettings.available,
                onSelectLanguage = onSelectLanguage
            )
        }
    }

    /**
     * Keeps the row structure: rows of three and one links give lists of sizes three and one, and
     * an empty row stays empty.
     */
    private fun links(headerSettings: UCHeaderSettings): List<List<UCLinkPM>> {
        return headerSettings.links.map { row ->
            row.map { link ->
                headerLinkMapper.map(link)
            }
        }
    }

    /**
     * A custom logo image wins; otherwise an ImageResUrl is built from logoUrl, or from an empty
     * string when logoUrl is null.
     */
    private fun logo(logoUrl: String?, customLogo: UCImage?): ImageRes {
        return customLogo?.image ?: ImageResUrl(logoUrl ?: "")
    }
}

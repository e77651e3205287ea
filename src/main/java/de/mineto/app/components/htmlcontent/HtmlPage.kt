/*
 * Lists the in-app content pages, each with a title string resource. A page is either backed by a
 * local file (a preferences key plus a file name) or by a web URL. isDownloadable decides which
 * file-backed pages HtmlContentUpdater refreshes from the server.
 */
package de.mineto.app.components.htmlcontent

import androidx.annotation.StringRes
import de.mineto.app.R

enum class HtmlPage(
    @StringRes val titleResId: Int,
    val sharedPrefsKey: String? = null,
    val fileName: String? = null,
    val webUrl: String? = null,
    val isDownloadable: Boolean = true
) {

    /**
     * The positional arguments fill sharedPrefsKey and then fileName, and isDownloadable keeps its
     * default of true.
     */
    IMPRINT(
        R.string.feature_imprint,
        "imprint",
        "imprint.html"
    ),

    PRIVACY(
        R.string.feature_privacy,
        webUrl = "https://mobile-api.shop.example/cms/privacy/android?app=true",
        isDownloadable = false
    ),

    TERMS(
        R.string.feature_terms,
        webUrl = "https://mobile-api.shop.example/cms/nutzungsbedingungen",
        isDownloadable = false
    ),

    AGB(
        R.string.feature_agb,
        webUrl = "https://www.shop.example/service/agb?app=true",
        isDownloadable = false
    ),

    /**
     * This page has a key and a file, but it is skipped by updateHtmlCache. It is still removed by
     * clearHtmlCache.
     */
    LICENSES(
        R.string.feature_licenses,
        "open-source_licenses",
        "open-source_licenses.html",
        isDownloadable = false
    ),

    FAQ(
        R.string.feature_faq,
        webUrl = "https://www.shop.example/service/faq-app?app=true",
        isDownloadable = false
    ),

    SERVICE_INFO(
        R.string.service_info_pickup_fragment_title,
        "abholservice",
        "abholservice.html"
    ),

    JUBELWOCHEN_LOTTERY(
        R.string.jubelwochen_lottery_screen_caption,
        webUrl = "https://www.shop.example/jubeln/mobile/android",
        isDownloadable = false
    );

    /**
     * Prefixes the file name with the asset folder, so IMPRINT yields "html/imprint.html".
     */
    val relativeAssetLink: String
        get() = "html/$fileName"
}

/*
 * Caches HTML page content in shared preferences and tags each entry with the build's version
 * code, stored under the page key plus a suffix, so content saved by a different build reads as
 * invalid. Callers store pages with setHtmlPage, check isPageValid before trusting getHtmlPage,
 * and removeHtmlPage drops both entries together.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import de.mineto.app.BuildConfig
import javax.inject.Inject
import javax.inject.Named

/**
 * Preferences keys for HTML page.
 */
class HtmlPagePreferences @Inject
constructor(
    @Named(NAME) sharedPreferences: SharedPreferences
) : BasePreferences(sharedPreferences) {

    /**
     * Returns current version of cached pages.
     *
     * @return version of cached pages
     */
    private val currentPageVersion: Int by lazy {
        BuildConfig.VERSION_CODE
    }

    fun setHtmlPage(pageKey: String, pageContent: String) {
        val editor = sharedPreferences.edit()
        editor.putString(pageKey, pageContent)
        editor.putInt(pageKey + versionSuffix, currentPageVersion)
        editor.apply()
    }

    fun getHtmlPage(pageKey: String): String? {
        return sharedPreferences.getString(pageKey, "")
    }

    fun removeHtmlPage(pageKey: String) {
        sharedPreferences.edit().remove(pageKey).remove(pageKey + versionSuffix).apply()
    }

    fun isPageValid(pageKey: String): Boolean {
        // A page never stored reads as version 0; for example, content saved under version 57
        // fails this check once the app runs as 58.
        return sharedPreferences.getInt(pageKey + versionSuffix, 0) == currentPageVersion
    }

    companion object {
        const val NAME = "HTML_PAGE"
        private const val versionSuffix = "_VERSION"
    }
}

/*
 * Downloads the markup of each page that is downloadable and has both a file name and a key, and
 * saves it in HtmlPagePreferences under that key. Each request runs on its own and delivers its
 * result on an io scheduler thread. The body is read as text, one font declaration is removed, and
 * the result is stored only if it is not empty. clearHtmlCache removes the stored entries again.
 */
package de.mineto.app.components.htmlcontent

import de.mineto.app.api.ApiError
import de.mineto.app.api.SafeResponseSingleObserver
import de.mineto.app.api.StaticContentApi
import de.mineto.app.config.HtmlPagePreferences
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Fetches all [HtmlPage]s marked as downloadable from the web and stores them locally using [HtmlPagePreferences].
 */
class HtmlContentUpdater
@Inject constructor(
    private val staticContentApi: StaticContentApi,
    private val htmlPagePreferences: HtmlPagePreferences
) {
    private val log = Logger(javaClass)

    // This covers every page that has a key, whatever its isDownloadable flag, so LICENSES is
    // removed as well.
    fun clearHtmlCache() {
        HtmlPage.values()
            .filter { it.sharedPrefsKey != null }
            .forEach { htmlPagePreferences.removeHtmlPage(it.sharedPrefsKey!!) }
    }

    // Returns as soon as the requests are started, and pages are stored in whatever order the
    // responses arrive. With the current enum, only IMPRINT and SERVICE_INFO pass this filter.
    fun updateHtmlCache() {
        HtmlPage.values()
            .filter { it.isDownloadable && it.fileName != null && it.sharedPrefsKey != null }
            .forEach { page ->

                staticContentApi.fetch(page.fileName!!)
                    .observeOn(Schedulers.io())
                    .subscribe(object : SafeResponseSingleObserver<Response<ResponseBody>>() {
                        override fun onSuccessResponse(response: Response<ResponseBody>) {
                            var htmlContent: String? = null
                            var reader: BufferedReader? = null

                            // A missing body throws IllegalArgumentException, which the
                            // IOException handler below does not catch. In that case the reader is
                            // still null, so the finally block has nothing to close.
                            try {
                                reader = BufferedReader(InputStreamReader(response.body()?.byteStream()
                                        ?: throw IllegalArgumentException("Mandatory response body missing")))
                                // Strip the custom font declaration from the downloaded markup
                                htmlContent = reader.readText().replace("font-family:UnitRoundedOT;", "")
                            } catch (e: IOException) {
                                log.error("Error while reading HTML content", e)
                            } finally {
                                try {
                                    reader?.close()
                                } catch (ignored: IOException) {
                                    // NO-OP
                                }
                            }

                            // If reading fails or yields nothing, the previously stored copy of
                            // the page is left in place.
                            if (htmlContent.isNotNullOrEmpty()) {
                                htmlPagePreferences.setHtmlPage(page.sharedPrefsKey!!, htmlContent!!)
                                log.debug("Successfully updated HTML page ${page.name}")
                            }
                        }

                        // Failures are only logged, and nothing stored is changed.
                        override fun onApiError(error: ApiError) {
                            log.error("Error while updating HTML page ${page.name}", error)
                        }
                    })
            }
    }

}

/*
 * Runs the app's startup sequence. onStartup calls each injected component's initializer in a
 * fixed order, then installs a global RxJava error handler and registers lifecycle observers last.
 * Private helpers publish the stored shop selection and login state on the shop event bus, record
 * the selected store id with the crash key logger, and refill cached HTML pages from bundled
 * assets when the stored copy is empty or not valid. Both selection helpers treat the Parcel case
 * as having no store.
 */
package de.mineto.app.bootstrap

import android.app.Application
import android.content.Context
import com.uber.rxdogtag.RxDogTag
import de.mineto.app.bootstrap.applifecycle.AppLifecycleRegistry
import de.mineto.app.bootstrap.firebase.FirebaseFetchRegistry
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.hub.ui.ImageContentUpdater
import de.mineto.app.components.push.PushNotificationChannelController
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.models.Store
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.DeviceIdentifierManager
import de.mineto.app.components.tracking.TrackingManager
import de.mineto.app.components.user.UserController
import de.mineto.app.config.ApplicationPreferences
import de.mineto.app.config.HtmlPagePreferences
import de.mineto.app.config.ShopPreferences
import de.mineto.app.log.CrashlyticsKeyLogger
import de.mineto.app.log.CrashlyticsManager
import de.mineto.app.utils.StethoHelper
import de.mineto.app.utils.SupportVersion
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.controller.InfoLayerController
import de.mineto.app.utils.controller.InstallUpdateInfoController
import de.mineto.common.log.Logger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import javax.inject.Inject

internal class BootstrapperImpl @Inject constructor(
        private val context: Context,
        private val htmlPagePreferences: HtmlPagePreferences,
        private val typefaceUtils: TypefaceUtils,
        private val deviceIdentifierManager: DeviceIdentifierManager,
        private val trackingManager: TrackingManager,
        private val crashlyticsManager: CrashlyticsManager,
        private val userController: UserController,
        private val crashlyticsKeyLogger: CrashlyticsKeyLogger,
        private val shopEventBus: ShopEventBus,
        private val authController: AuthController,
        private val selectedShopServiceProvider: SelectedShopServiceProvider,
        private val adjustTracker: AdjustTracker,
        private val firebaseFetchRegistry: FirebaseFetchRegistry,
        private val imageContentUpdater: ImageContentUpdater,
        private val surveysController: SurveysController,
        private val infoLayerController: InfoLayerController,
        private val pushNotificationChannelController: PushNotificationChannelController,
        private val applicationPreferences: ApplicationPreferences,
        private val shopPreferences: ShopPreferences,
        private val installUpdateInfoController: InstallUpdateInfoController,
        private val appLifecycleRegistry: AppLifecycleRegistry) : Bootstrapper {

    /** Logging **/
    private val log = Logger(javaClass)

    /**
     * RxDogTag is installed before the components below start Rx work, because it only tags
     * observers subscribed after installation.
     */
    override fun onStartup(application: Application) {

        StethoHelper.initializeStetho(application)

        // Enable Rx error tracking
        RxDogTag.install()

        // Initialize the tracking system
        trackingManager.initTracking()

        adjustTracker.init()

        firebaseFetchRegistry.fetchAndNotify()

        initializeShopEventBus()

        userController.initialize()

        imageContentUpdater.updateImageCache()

        surveysController.prefetchSurveys()

        precacheHtmlPagesIfNecessary()

        // override default serif font with REWE font
        overrideAppFontWithReweFont()

        enableWebViewContentDebugging()

        // Make sure a device ID exists
        deviceIdentifierManager.getOrCreateDeviceId().subscribe()

        logEssentials()

        configureLayerStates()

        // Notification channels exist only from API 26 on, so older versions skip this step.
        if (SupportVersion.isAtLeast26Oreo()) {
            pushNotificationChannelController.createNotificationChannels()
        }

        // The handler affects only errors reaching RxJavaPlugins after this call.
        applyRxJavaErrorHandler()

        appLifecycleRegistry.registerObservers()
    }

    private fun configureLayerStates() {
        infoLayerController.configureInfoLayerStates()
        installUpdateInfoController.updatePreviousAppVersion()
    }

    private fun applyRxJavaErrorHandler() {
        // Only UndeliverableException is logged and swallowed. Any other error is rethrown, and
        // RxJava hands it to the current thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { e ->
            when (e) {
                is UndeliverableException -> {
                    log.error("Received undeliverable exception from Rx", e)
                }
                else -> throw e
            }
        }
    }

    private fun initializeShopEventBus() {
        // With no stored selection, the whole block is skipped, so neither a store event nor a
        // login event is submitted, even for an authorized user.
        selectedShopServiceProvider.getShopServiceSelection()?.run {

            // Delivery and Pickup map to a store id and zip pair, while Parcel maps to a pair of
            // nulls.
            when (this) {
                is ShopServiceSelection.Delivery -> {
                    storeId to storeZipCode
                }
                is ShopServiceSelection.Pickup -> {
                    storeId to storeZipCode
                }
                is ShopServiceSelection.Parcel -> {
                    null to null
                }
            }.run {

                // A store event is submitted only when both values are non-null, which excludes
                // Parcel.
                if (first != null && second != null) {
                    shopEventBus
                            .newEvent()
                            .store(Store(first as String, second as String))
                            .submit()
                }

                // The login event depends only on authorization, not on the store branch above.
                if (authController.isAuthorized()) {
                    shopEventBus
                            .newEvent()
                            .login()
                            .submit()
                }
            }
        }
    }

    private fun logEssentials() {
        // Delivery and Pickup yield their store id. Parcel yields an empty string, which takeIf
        // turns into null, as it does an empty store id, so nothing is logged in those cases.
        crashlyticsKeyLogger.let { keyLogger ->
            selectedShopServiceProvider.getShopServiceSelection()?.let { storeSelection ->
                when (storeSelection) {
                    is ShopServiceSelection.Delivery -> storeSelection.storeId
                    is ShopServiceSelection.Pickup -> storeSelection.storeId
                    is ShopServiceSelection.Parcel -> ""
                }.takeIf { it.isNotEmpty() }?.let {
                    keyLogger.logWwIdent(it)
                }
            }
        }
    }

    private fun enableWebViewContentDebugging() {}

    /**
     * "SERIF" names the default typeface that is replaced.
     */
    private fun overrideAppFontWithReweFont() =
            typefaceUtils.overrideAppFontWithReweFont("SERIF")


    private fun precacheHtmlPagesIfNecessary() {
        // Pages without a sharedPrefsKey are never cached.
        HtmlPage.values().forEach { htmlPage ->
            htmlPage.sharedPrefsKey?.let {
                // read html page from preferences
                val htmlCacheEntry = htmlPagePreferences.getHtmlPage(it)
                // check if page is valid
                if (htmlCacheEntry.isNullOrEmpty() || !htmlPagePreferences.isPageValid(it))
                    // A failed asset read stores an empty string. That empty entry fails the check
                    // above, so the next startup reads the asset again.
                    htmlPagePreferences.setHtmlPage(it, readHtmlPage(htmlPage))

            }
        }
    }

    /**
     * Reads the page's bundled asset as UTF-8 text, the default charset of Kotlin's reader().
     * `use` closes the reader even when reading throws.
     */
    private fun readHtmlPage(htmlPage: HtmlPage): String {
        var htmlPageRaw = ""
        try {
            context.resources.assets.open(htmlPage.relativeAssetLink).reader().use { reader ->
                htmlPageRaw = reader.readText()
            }
        } catch (e: IOException) {
            // On an IOException the error is logged and the empty initial value is returned
            // instead of throwing.
            log.error("Couldn't read HTML page", e)
        }

        return htmlPageRaw
    }

}

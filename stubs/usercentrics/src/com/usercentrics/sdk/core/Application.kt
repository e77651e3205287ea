// Stand-in for the consent SDK's dependency container (Application) and its default wiring
// (MainApplication). The SDK's HTTP calls go through HttpRequests, which can be pointed at a
// local stand-in server by a setting (see HttpRequests).
package com.usercentrics.sdk.core

import android.content.Context
import com.usercentrics.sdk.Timer
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.api.translations.TranslationsApiImpl
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.time.TimeMachineProvider
import com.usercentrics.sdk.jvm.OkHttpClient
import com.usercentrics.sdk.manager.UIDependencyManager
import com.usercentrics.sdk.models.api.Constants
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.common.NULL_APP_CONTEXT_ANDROID_ERROR
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.services.api.ConsentsApiImpl
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.api.SettingsApi
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.billing.BillingService
import com.usercentrics.sdk.services.ccpa.CCPAService
import com.usercentrics.sdk.services.consents.ConsentsService
import com.usercentrics.sdk.services.consents.ConsentsServiceImpl
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.deviceStorage.KeyValueStorage
import com.usercentrics.sdk.services.events.EventDispatcher
import com.usercentrics.sdk.services.events.EventManager
import com.usercentrics.sdk.services.initialValues.InitialValuesStrategy
import com.usercentrics.sdk.services.language.Language
import com.usercentrics.sdk.services.location.Location
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.services.tcf.TCF

internal interface Application {
    val billingService: BillingService
    val ccpaInstance: CCPAService
    val consentsService: ConsentsService
    val dataFacadeInstance: DataFacade
    val eventDispatcherInstance: EventDispatcher
    val eventManager: EventManager
    val initialValuesStrategy: InitialValuesStrategy
    val languageInstance: Language
    val logger: UsercentricsLogger
    val settingsInstance: SettingsLegacy
    val storageInstance: DeviceStorage
    val tcfInstance: TCF
    val uiDependencyManager: UIDependencyManager
}

internal class MainApplication(options: UserOptions?, context: Context?) : Application {

    private val appContext: Context = requireNotNull(context?.applicationContext ?: context) { NULL_APP_CONTEXT_ANDROID_ERROR }
    private val networkMode = NetworkMode.WORLD
    private val noCache = options?.noCache ?: false
    private val json = JsonFactory.create()
    private val timeMachine = TimeMachineProvider().provide()
    private val preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val requests = HttpRequests(
        OkHttpClient(options?.timeoutMillis?.toLong() ?: Constants.DEFAULT_TIMEOUT_MILLIS)
    ) { System.getProperty(ENDPOINT_PROPERTY) ?: preferences.getString(ENDPOINT_KEY, null) }

    override val logger = UsercentricsLogger(isDebugMode = options?.debugMode ?: false)
    override val storageInstance = DeviceStorage(KeyValueStorage(preferences), logger, timeMachine)
    override val eventManager = EventManager()
    override val eventDispatcherInstance = EventDispatcher(eventManager)
    override val billingService = BillingService(storageInstance, timeMachine, logger)
    override val ccpaInstance = CCPAService(storageInstance, timeMachine)
    override val tcfInstance = TCF()
    override val consentsService: ConsentsService = ConsentsServiceImpl(
        logger,
        ConsentsApiImpl(requests, Constants.CONSENTS, if (networkMode == NetworkMode.EU) Constants.SAVE_CONSENTS_EU else Constants.SAVE_CONSENTS),
        storageInstance,
        Timer(),
        timeMachine
    )
    override val languageInstance = Language(LanguageApi(logger, requests, json, networkMode), storageInstance, noCache, logger, timeMachine)
    override val settingsInstance = SettingsLegacy(
        SettingsApi(logger, requests, json, networkMode),
        TranslationsApiImpl(logger, requests, if (networkMode == NetworkMode.EU) Constants.CDN_EU else Constants.CDN),
        requests,
        json,
        if (networkMode == NetworkMode.EU) Constants.AGGREGATOR_CDN_EU else Constants.AGGREGATOR_CDN,
        logger
    )
    override val dataFacadeInstance = DataFacade(settingsInstance, storageInstance, consentsService, eventDispatcherInstance, timeMachine)

    private val location by lazy {
        Location.createAndResolveCountry(UserCountryApi(logger, requests, json, networkMode), storageInstance, noCache, logger, timeMachine)
    }

    override val initialValuesStrategy = InitialValuesStrategy(settingsInstance, dataFacadeInstance, storageInstance) { location }
    override val uiDependencyManager = UIDependencyManager(UCCookieInformationApi(settingsInstance, logger, requests, json), logger)

    companion object {
        const val PREFERENCES_NAME = "usercentrics"

        /**
         * host:port of a stand-in server; unset means the SDK's own hosts.
         */
        const val ENDPOINT_PROPERTY = "usercentrics.endpoint"
        const val ENDPOINT_KEY = "UC_CUSTOM_ENDPOINT"
    }
}

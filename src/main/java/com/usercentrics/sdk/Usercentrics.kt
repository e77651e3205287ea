package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.core.Application
import com.usercentrics.sdk.core.ApplicationProvider
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.lifecycle.ApplicationLifecycleObserver
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.common.UserSessionData
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.services.events.UCEvent
import com.usercentrics.sdk.services.settings.ServicesMapper
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.ui.PredefinedUISettings

class Usercentrics(
    private var settingsId: String,
    options: UserOptions?,
    appContext: Context?
) {

    // The Application instance is created lazily on first access.
    private val application: Application by lazy { ApplicationProvider.provide() }

    private var jsonFileLanguage = ""
    /**
     * Used as the settings version unless options give a non-blank one.
     */
    private var jsonFileVersion = "latest"
    /**
     * Set only from a non-blank controller id in options. It never changes after construction, not
     * even on reset or restore.
     */
    private var initialControllerId = ""
    /**
     * Comes from options, else from storage, else "". restoreUserSession replaces it, and
     * resetUserSession blanks it.
     */
    private var activeControllerId = ""
    private var isInitialized = false
    private var hasInjectedControllerId = false
    private var isPredefinedUIEnabled = false
    /**
     * Assigned only when predefinedUI is true. It is read only under isPredefinedUIEnabled.
     */
    private lateinit var usercentricsViewInstance: UsercentricsView

    constructor(settingsId: String, options: UserOptions?) : this(settingsId, options, null)

    /**
     * Options and context go to ApplicationProvider before anything touches the lazy application.
     * The first access, in processOptions or processConsentsBuffer, runs
     * ApplicationProvider.provide().
     */
    init {
        ApplicationProvider.setUserOptions(options)
        ApplicationProvider.setContext(appContext)
        processOptions(options)
        application.consentsService.processConsentsBuffer()
        // Besides this lifecycle hook, the billing session is reported from initialize whenever
        // the settings id differs from the stored one.
        ApplicationLifecycleObserver.getInstance().setup {
            application.billingService.reportSessionIfNeeded(settingsId)
        }
    }

    /**
     * Initializes the Usercentrics SDK, downloads the configuration and initializes all services.
     * @param callback will be invoked with the controller ID and initial [UCService] consent
     * states available when initializing.
     * @param onFailure will be invoked with any [UCError] if errors occur during initialization.
     */
    fun initialize(
        callback: (initialValues: InitialUIValues) -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        // Any mismatch with the stored settings id, including when storage holds none, counts as
        // an update and wipes storage and settings below.
        val isSettingsIDUpdated = settingsId != application.storageInstance.getSettingsId()

        if (isSettingsIDUpdated) {
            // Drop the controller id only when it did not come from options: a stored or restored
            // id belongs to the old settings id, whose storage is cleared next. An injected id
            // stays so it can still be restored. When neither exists, both fields are "" and
            // nothing changes.
            if (initialControllerId != activeControllerId) {
                activeControllerId = ""
            }
            clearStorageAndSettings()
            application.billingService.reportSessionIfNeeded(settingsId)
        }

        application.logger.debug("ControllerId: $activeControllerId")

        application.languageInstance.resolveLanguage(
            settingsId, jsonFileVersion, jsonFileLanguage, { resolvedLanguage ->
                jsonFileLanguage = resolvedLanguage
                application.logger.debug("Language Resolver: $jsonFileLanguage")
                // Evaluated inside the language callback, after the settings-id check has possibly
                // blanked activeControllerId. isFirstInit is true only for a changed or absent
                // stored settings id with no id left to restore.
                val isRestore = activeControllerId.isNotBlank()
                val isFirstInit = isSettingsIDUpdated && !isRestore

                application.settingsInstance.initSettings(
                    settingsId,
                    jsonFileVersion,
                    jsonFileLanguage,
                    if (isRestore) activeControllerId else null,
                    {
                        // On restore the dispatcher is set up here, before initSettingsCallback
                        // restores or reads the session.
                        if (isRestore) application.eventDispatcherInstance.init(application.settingsInstance.getDataExchangeSettings().orEmpty())
                        // CCPA wins over TCF, and at most one of the two is initialised. CCPA
                        // setup returns directly, while TCF continues through its own success
                        // callback and may fail through onFailure.
                        if (application.settingsInstance.isCCPAEnabled()) {
                            application.ccpaInstance.initialize()
                            initSettingsCallback(isFirstInit, isRestore, callback, onFailure)
                        } else if (application.settingsInstance.isTCFEnabled()) {
                            application.tcfInstance.initialize(
                                {
                                    initSettingsCallback(
                                        isFirstInit,
                                        isRestore,
                                        callback,
                                        onFailure
                                    )
                                },
                                onFailure
                            )
                        } else {
                            initSettingsCallback(isFirstInit, isRestore, callback, onFailure)
                        }
                    },
                    onFailure
                )
            },
            onFailure
        )
    }

    private fun processOptions(options: UserOptions?) {
        val controllerId = options?.controllerId
        // A blank controller id in options counts as not injected. In that case the stored id, if
        // not blank, becomes the active one.
        hasInjectedControllerId = !controllerId.isNullOrBlank()
        if (!controllerId.isNullOrBlank()) {
            initialControllerId = controllerId
            activeControllerId = controllerId
        } else {
            application.storageInstance.getControllerId()
                ?.let { storageControllerId ->
                    if (storageControllerId.isNotBlank()) {
                        activeControllerId = storageControllerId
                    }
                }
        }

        // Blank language or version values are ignored, so the defaults ("" meaning unresolved,
        // and "latest") stay.
        options?.defaultLanguage?.let {
            if (it.isNotBlank()) jsonFileLanguage = it
        }

        options?.version?.let {
            if (it.isNotBlank()) jsonFileVersion = it
        }

        // A null option leaves the predefined UI disabled. The view is created only for true,
        // which is what keeps the lateinit field safe to read in getPredefinedUI.
        options?.predefinedUI?.let {
            isPredefinedUIEnabled = it
            if (it) usercentricsViewInstance = UsercentricsView()
        }
    }

    private fun initSettingsCallback(
        isFirstInit: Boolean,
        isRestore: Boolean, callback: (initialValues: InitialUIValues) -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        // Only a controller id injected through options triggers restoreUserSession here. An id
        // read back from storage skips it and only initialises the event dispatcher.
        if (isRestore && hasInjectedControllerId) {
            application.dataFacadeInstance.restoreUserSession(
                activeControllerId, {
                    getInitialValues(isFirstInit, callback)
                }, onFailure
            )
        } else {
            application.eventDispatcherInstance.init(application.settingsInstance.getDataExchangeSettings().orEmpty())
            getInitialValues(isFirstInit, callback)
        }
    }

    private fun getInitialValues(isFirstInit: Boolean, callback: (initialValues: InitialUIValues) -> Unit) {
        val initialValues = application.initialValuesStrategy.handleAndGetInitialValues(isFirstInit, activeControllerId)
        // Set before the callback runs, so getters called from inside the callback already pass
        // their isInitialized checks. It is never set back to false, not even by resetUserSession.
        isInitialized = true
        callback(initialValues)
    }

    internal fun getApplication(): Application {
        return application
    }

    /**
     * Returns the Usercentrics ID
     */
    fun getControllerId(): String? {
        return if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            null
        } else if (activeControllerId.isNullOrBlank()) {
            application.settingsInstance.getControllerId()
        } else {
            activeControllerId
        }
    }

    /**
     * Returns Usercentrics [UCSettings] that are currently available
     */
    fun getSettings(): UCSettings? {
        return if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            null
        } else {
            application.settingsInstance.baseSettings
        }
    }

    fun getExtendedSettings(): UCExtendedSettings? {
        return if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            null
        } else {
            application.settingsInstance.getSettings()
        }
    }

    /**
     * Returns User session data that are currently available as JSON string
     */
    fun getUserSessionData(): String? {
        if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            return null
        }
        // The controller id goes through getControllerId, so it includes the settings fallback.
        // TCF and CCPA data are null when that framework is disabled.
        val userSessionData = UserSessionData(
            services = application.storageInstance.getUserSessionDataConsents(),
            controllerId = getControllerId().orEmpty(),
            defaultLanguage = application.storageInstance.getSettingsLanguage(),
            tcfData = if (application.settingsInstance.isTCFEnabled()) application.storageInstance.fetchTCFData() else null,
            ccpaData = if (application.settingsInstance.isCCPAEnabled()) application.ccpaInstance.getCCPADataAsString() else null
        )
        return JsonFactory.create().encodeToString(UserSessionData.serializer(), userSessionData)
    }

    /**
     * Returns the current CCPA (USP) data
     */
    fun getUSPData(): CCPAData {
        return application.ccpaInstance.getCCPAData()
    }

    /**
     * Sets the CMP Id for TCF. Requires TCF to be enabled and the predefined UI to be disabled.
     */
    fun setCMPID(
        id: String,
        onSuccess: () -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        when {
            !isInitialized -> onFailure.invoke(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
            // The CMP id can be stored only with TCF on and the predefined UI off. Either
            // condition failing reports the same error.
            !application.settingsInstance.isTCFEnabled() || isPredefinedUIEnabled -> onFailure.invoke(
                UCError(
                    "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled",
                    IllegalStateException()
                )
            )
            else -> {
                application.storageInstance.setCMPID(id)
                onSuccess.invoke()
            }
        }
    }

    /**
     * Gets [TCFData]
     */
    fun getTCFData(): TCFData {
        return application.tcfInstance.getTCFData()
    }

    /**
     * Sets the TCF UI as closed
     */
    fun setTCFUIAsClosed() {
        application.tcfInstance.setUIAsClosed()
    }

    /**
     * Sets the TCF UI as open
     */
    fun setTCFUIAsOpen() {
        application.tcfInstance.setUIAsOpen()
    }

    /**
     * @param decisions TCF user decisions
     * @param fromLayer layer from which the user interacted (buttons, transparency and consent, settings)
     * @param onSuccess invoked when the choices were updated
     * @param onFailure invoked with a [UCError] if updating the choices fails
     */
    fun updateChoicesForTCF(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (Error: UCError) -> Unit
    ) {
        application.tcfInstance.updateChoices(decisions, fromLayer, onSuccess, onFailure)
    }

    /**
     * Returns information about the Categories from the Usercentrics SDK configuration.
     * @return a list of [UCCategory]
     */
    fun getCategories(): List<UCCategory>? {
        return if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            null
        } else {
            application.settingsInstance.getCategories()
        }
    }

    /**
     * Returns information [UCService] about the data processing services from the Usercentrics.
     * @return a list of [UCService]
     */
    fun getServices(): List<UCService>? {
        return if (!isInitialized) {
            application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            null
        } else {
            application.settingsInstance.getServices()
        }
    }

    /**
     * Switches the language of the UI to the given language. This will only work if the given language is inside the available languages of the settings retrieved during init. If the given language is not configured or is already the set language, nothing is changed and the callback is invoked.
     * @param language of the UI
     * @param callback will be invoked when language was switched
     * @param onFailure will be invoked with any [UCError] if error occur during language change
     */
    fun changeLanguage(language: String, callback: () -> Unit, onFailure: (error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }) {
        when {
            !isInitialized -> onFailure.invoke(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
            // An unavailable language, or the one already loaded, makes no request and reports
            // success through callback.
            shouldChangeLanguage(language) -> {
                jsonFileLanguage = language
                application.settingsInstance.initSettings(
                    settingsId,
                    jsonFileVersion,
                    jsonFileLanguage,
                    null,
                    {
                        // Freshly loaded settings are merged with what storage holds. Categories
                        // are then rebuilt from the merged services, and the result is saved back
                        // to storage.
                        val mergedSettingsAndServices = application.dataFacadeInstance.getMergedServicesAndSettingsFromStorage()
                        val mergedSettings = mergedSettingsAndServices.mergedSettings
                        val mergedServices = mergedSettingsAndServices.mergedServices

                        application.settingsInstance.setSettings(
                            mergedSettings.copy(
                                categories = application.settingsInstance.mergeServicesIntoExistingCategories(mergedServices)
                            )
                        )
                        val mapStorageSettings = application.storageInstance.mapStorageSettings(mergedSettings, mergedServices)
                        application.storageInstance.saveSettings(mapStorageSettings)

                        // With TCF on, callback waits for the TCF language switch and onFailure
                        // gets its errors.
                        if (application.settingsInstance.isTCFEnabled()) {
                            application.tcfInstance.changeLanguage(
                                language, { callback() }, onFailure
                            )
                        } else {
                            callback()
                        }
                    },
                    onFailure
                )
            }
            else -> callback()
        }
    }

    /**
     * Adds an event listener that will be called with the dispatched event information.
     * @param eventName subscribe event name
     * @param action will be invoked with [UCEvent] if event occur
     */
    @Deprecated("Please do not use this anymore, use [getServices] instead")
    fun subscribeEvent(eventName: String, action: (event: UCEvent) -> Unit) {
        application.eventManager.register(eventName, action)
    }

    /**
     * This method returns an instance of Usercentrics SDK Predefined UI, which should be displayed on your Activity or Fragment.
     * @param dismissView closure that will be called when layer is done
     * @return the [UCPredefinedUI], or null if called before the SDK is initialized.
     */
    fun getPredefinedUI(
        settings: PredefinedUISettings? = null,
        dismissView: () -> Unit,
    ): UCPredefinedUI? {
        return getPredefinedUI(null, settings, dismissView)
    }

    /**
     * This method returns an instance of Usercentrics SDK Predefined UI, which should be displayed on your Activity or Fragment.
     * @param viewContext context used for the view, it is not mandatory
     * @param dismissView closure that will be called when layer is done
     * @return the [UCPredefinedUI], or null if called before the SDK is initialized.
     */
    fun getPredefinedUI(
        viewContext: Context?,
        settings: PredefinedUISettings? = null,
        dismissView: () -> Unit,
    ): UCPredefinedUI? {
        // Stays null on both error branches, which only log.
        var usercentricsPredefinedUI: UCPredefinedUI? = null
        when {
            !isInitialized -> application.logger.error(
                "The UsercentricsSDK *must* be initialized before calling any method",
                IllegalStateException()
            )
            isPredefinedUIEnabled -> {
                // The view is re-initialised on every call with the variant derived from the
                // current settings.
                val uiVariant = application.initialValuesStrategy.getUIVariant(application.settingsInstance.getSettings())
                usercentricsViewInstance.initialize(this, uiVariant, application.settingsInstance)
                usercentricsPredefinedUI = usercentricsViewInstance.getView(
                    viewContext,
                    settings ?: PredefinedUISettings(),
                    dismissView,
                    application.uiDependencyManager
                )
            }
            else -> application.logger.error(
                "To use the Usercentrics Predefined UI you *must* pass the predefinedUI Option",
                IllegalStateException()
            )
        }
        return usercentricsPredefinedUI
    }

    /**
     * @param fromLayer layer from which the user interacted (buttons, transparency and consent, settings)
     */
    fun acceptAllForTCF(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (Error: UCError) -> Unit) {
        application.tcfInstance.acceptAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * @param consentType defines the way consent has been set. The default value is [UCConsentType.EXPLICIT]
     * @param callback is invoked after services updating is done
     * @param onFailure will be called with an error if application not initialized
     */
    fun acceptAllServices(
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        if (!isInitialized) {
            onFailure.invoke(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            // callback is invoked as soon as execute returns. onFailure is used only for the
            // not-initialised case.
            application.dataFacadeInstance.execute(
                controllerId = activeControllerId,
                userDecisions = application.settingsInstance.updateServicesWithConsent(
                    application.settingsInstance.getServices(),
                    ConsentStatus.TRUE
                ),
                action = UCConsentAction.ACCEPT_ALL_SERVICES,
                consentType = consentType
            )
            callback()
        }
    }

    /**
     * @param fromLayer layer from which the user interacted (buttons, transparency and consent, settings)
     */
    fun denyAllForTCF(fromLayer: TCF_DECISION_UI_LAYER, onSuccess: () -> Unit, onFailure: (Error: UCError) -> Unit) {
        application.tcfInstance.denyAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * @param consentType defines the way consent has been set. The default value is [UCConsentType.EXPLICIT]
     * @param callback is invoked after services updating is done
     * @param onFailure will be called with an error if application not initialized
     */
    fun denyAllServices(
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        if (!isInitialized) {
            onFailure.invoke(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            application.dataFacadeInstance.execute(
                controllerId = activeControllerId,
                userDecisions = application.settingsInstance.updateServicesWithConsent(
                    application.settingsInstance.getServices(),
                    ConsentStatus.FALSE
                ),
                action = UCConsentAction.DENY_ALL_SERVICES,
                consentType = consentType
            )
            callback()
        }
    }

    /**
     * @param decisions consent state for each service sent as [UserDecision]s
     * @param consentType defines the way consent has been set. The default value is [UCConsentType.EXPLICIT]
     * @param callback is invoked after services updating is done
     * @param onFailure will be called with an error if application not initialized
     */
    fun updateServices(
        decisions: List<UserDecision>,
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        if (!isInitialized) {
            onFailure.invoke(
                UCError(
                    "The UsercentricsSDK *must* be initialized before calling any method",
                    IllegalStateException()
                )
            )
        } else {
            val categoriesFromSettings = application.settingsInstance.getCategories()
            // Services are looked up by the decisions' service ids within the configured
            // categories, and consents are applied only to those found.
            val servicesFromDecisions = ServicesMapper()
                .getServicesByIds(
                    ids = decisions.map { it.serviceId },
                    categories = categoriesFromSettings
                )
            val updatedServices =
                application.settingsInstance.updateServicesWithConsents(
                    servicesFromDecisions,
                    decisions
                )
            // When no service matches, nothing is executed, but callback is still invoked.
            if (updatedServices.isNotEmpty()) {
                application.dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    userDecisions = updatedServices,
                    action = UCConsentAction.UPDATE_SERVICES,
                    consentType = consentType
                )
            }
            callback()
        }
    }

    /**
     * Handles the opt out state of the CCPA.
     * @param isOptedOut boolean state of opt out, true if should disable all CCPA services, False if should enable all CCPA services
     * @param consentType defines the way consent has been set. The default value is [UCConsentType.EXPLICIT]
     * @param callback will run after logic is finished, will be called even if no action is performed.
     * @param onFailure will run if CCPA is not configured
     */
    fun saveOptOutForCCPA(
        isOptedOut: Boolean,
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: (error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        if (!application.settingsInstance.isCCPAEnabled()) {
            onFailure.invoke(UCError("CCPA was not configured", IllegalStateException()))
        } else {
            // A null isOptedOut means no stored choice yet, so the first call always saves and
            // sends a decision. Repeating the stored value sends nothing. A repeated opt-out still
            // rewrites storage, while a repeated opt-in does nothing before the callback.
            if (application.ccpaInstance.isOptedOut() == null ||
                application.ccpaInstance.isOptedOut() != isOptedOut
            ) {
                application.ccpaInstance.setCcpaStorage(isOptedOut)
                val action = if (isOptedOut) {
                    UCConsentAction.DENY_ALL_SERVICES
                } else {
                    UCConsentAction.ACCEPT_ALL_SERVICES
                }
                val consentStatus = if (isOptedOut) {
                    ConsentStatus.FALSE
                } else {
                    ConsentStatus.TRUE
                }
                // Read only after setCcpaStorage has stored the new opt-out value, and attached to
                // the decision that is sent.
                val ccpaDataAsGraphQLString = application.ccpaInstance.getCCPADataAsString()
                application.dataFacadeInstance.execute(
                    controllerId = activeControllerId,
                    userDecisions = application.settingsInstance.updateServicesWithConsent(
                        application.settingsInstance.getServices(),
                        consentStatus
                    ),
                    action = action,
                    consentType = consentType,
                    consentString = GraphQLConsentString(ccpaDataAsGraphQLString, null)
                )
            } else if (isOptedOut) {
                application.ccpaInstance.setCcpaStorage(isOptedOut)
            }
            callback()
        }
    }

    /**
     * Restores the user session from the given controller ID. This function allows you to retrieve
     * previous consents of the user session and reinitialize the SDK with them.
     * @param controllerId is the ID to restore the user session from
     * @param callback will be called with the initial values after successful restoration
     * @param onFailure will be called with any [UCError] if errors occur during session restoration
     */
    fun restoreUserSession(
        controllerId: String,
        callback: (initialValues: InitialUIValues) -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        application.logger.debug("Calling restoreUserSession with $controllerId")

        // The active id is replaced before the storage check. Storage is cleared only when an
        // injected id exists and differs from the one being restored.
        activeControllerId = controllerId
        application.settingsInstance.setControllerId(controllerId)

        if (initialControllerId.isNotBlank() && controllerId != initialControllerId) {
            clearStorageAndSettings()
        }

        application.settingsInstance.initSettings(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            controllerId,
            {
                application.eventDispatcherInstance.init(application.settingsInstance.getDataExchangeSettings().orEmpty())

                application.dataFacadeInstance.restoreUserSession(controllerId, {
                    // A restore never counts as a first initialisation.
                    getInitialValues(false, callback)
                }, onFailure)
            },
            onFailure
        )
    }

    /**
     * Resets the current user session and reinitializes the SDK with fresh settings. This will clear
     * all user consents and start a new session.
     * @param callback will be called with the initial values after successful reset
     * @param onFailure will be called with any [UCError] if errors occur during session reset
     */
    fun resetUserSession(
        callback: (initialValues: InitialUIValues) -> Unit,
        onFailure: (Error: UCError) -> Unit = { application.logger.error(it.message, it.cause) }
    ) {
        application.logger.debug("Calling resetUserSession")

        // Reset blanks the controller id and storage but keeps initialControllerId. Settings are
        // reloaded without an id, and the result counts as a first initialisation.
        activeControllerId = ""
        clearStorageAndSettings()

        application.settingsInstance.initSettings(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            null,
            {
                application.eventDispatcherInstance.init(application.settingsInstance.getDataExchangeSettings().orEmpty())
                this.getInitialValues(true, callback)
            },
            onFailure
        )
    }

    private fun shouldChangeLanguage(givenLanguage: String): Boolean {
        var languageArray: List<String> = emptyList()
        val settings = application.settingsInstance.baseSettings
        when {
            // ui takes precedence over tcfui. With neither, the list is empty and no language
            // change is ever accepted.
            settings.ui != null -> languageArray = settings.ui?.language?.available.orEmpty()
            settings.tcfui != null -> languageArray = settings.tcfui?.language?.available.orEmpty()
        }
        // For example, with "en" loaded and ["en","de"] available, only "de" returns true.
        return givenLanguage != jsonFileLanguage && languageArray.contains(givenLanguage)
    }

    private fun clearStorageAndSettings() {
        application.logger.debug("Calling clear local storage")
        // Storage is cleared before the settings instance is reset.
        application.storageInstance.clear()
        application.settingsInstance.resetInstance()
    }

    /**
     * Set logger’s callback methods.
     * @param loggerDelegate  is an object that implements the 3 callbacks. If null is used the 3 callbacks will return void
     */
    fun setLoggerDelegate(loggerDelegate: UsercentricsLoggerDelegate?) {
        // Passing null installs a delegate that discards every message, rather than keeping the
        // previous one.
        loggerDelegate?.let {
            application.logger.logger = it
        } ?: run {
            val nullLoggerDelegate = UsercentricsLoggerDelegate(
                logDebug = { _, _ -> }, logWarning = { _, _ -> }, logError = { _, _ -> }
            )
            application.logger.logger = nullLoggerDelegate
        }
    }
}

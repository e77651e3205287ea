// Stand-in for the consent SDK's category and service mappers: build the categories with their
// services from the settings, the aggregator service details and the translations.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.UCBasicService
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCDataDistribution
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCProcessingCompany
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCURLs

internal class CategoriesMapper {

    /**
     * One category per settings category, holding the active consent templates of its slug.
     * Templates without aggregator details are left out. An empty category label takes the
     * translation of its slug.
     */
    fun mapCategories(
        apiSettings: ApiSettings,
        apiServices: List<ApiAggregatorService>,
        dto: TranslationsDto
    ): List<UCCategory> {
        val language = UCLanguage(available = apiSettings.mapLanguage().available, selected = apiSettings.language)
        return apiSettings.categories.map { category ->
            val label = category.label.ifBlank { dto.labels[category.categorySlug].orEmpty() }
            UCCategory(
                categorySlug = category.categorySlug,
                label = label,
                categoryDescription = category.description,
                isEssential = category.isEssential,
                isHidden = category.isHidden,
                services = apiSettings.consentTemplates
                    .filter { it.categorySlug == category.categorySlug && !it.isDeactivated }
                    .mapNotNull { template ->
                        apiServices.firstOrNull { it.templateId == template.templateId }?.let { details ->
                            mapService(template, details, label, category.isEssential, language)
                        }
                    }
            )
        }
    }

    fun processCategories(categories: List<UCCategory>): List<UCCategory> =
        categories.filter { it.services.isNotEmpty() }

    private fun mapService(
        template: ApiService,
        details: ApiAggregatorService,
        categoryLabel: String,
        isEssential: Boolean,
        language: UCLanguage
    ): UCService {
        val basic = mapBasicService(template, details, language)
        return UCService(
            dataCollected = basic.dataCollected,
            dataDistribution = basic.dataDistribution,
            dataPurposes = basic.dataPurposes,
            dataRecipients = basic.dataRecipients,
            serviceDescription = basic.serviceDescription,
            id = template.templateId,
            language = language,
            legalBasis = basic.legalBasis,
            name = basic.name,
            processingCompany = basic.processingCompany,
            retentionPeriodDescription = basic.retentionPeriodDescription,
            technologiesUsed = basic.technologiesUsed,
            urls = basic.urls,
            version = template.version,
            categorySlug = template.categorySlug,
            categoryLabel = categoryLabel,
            consent = UCConsent(history = emptyList(), status = isEssential || template.defaultConsentStatus),
            isEssential = isEssential,
            isHidden = template.isHidden,
            processorId = details.processorId,
            subServices = template.subConsents.map { mapBasicService(it, details, language) },
            cookieMaxAgeSeconds = details.cookieMaxAgeSeconds,
            usesNonCookieAccess = details.usesNonCookieAccess,
            deviceStorageDisclosureUrl = details.deviceStorageDisclosureUrl,
            deviceStorage = null
        )
    }

    private fun mapBasicService(template: ApiService, details: ApiAggregatorService, language: UCLanguage) =
        UCBasicService(
            dataCollected = details.dataCollectedList,
            dataDistribution = UCDataDistribution(
                processingLocation = details.locationOfProcessing,
                thirdPartyCountries = details.thirdCountryTransfer
            ),
            dataPurposes = details.dataPurposesList,
            dataRecipients = details.dataRecipientsList,
            serviceDescription = template.description ?: details.descriptionOfService,
            id = template.templateId,
            language = language,
            legalBasis = details.legalBasisList.ifEmpty { template.legalBasisEnumList },
            name = details.dataProcessor,
            isHidden = template.isHidden,
            processingCompany = UCProcessingCompany(
                address = details.addressOfProcessingCompany,
                dataProtectionOfficer = details.dataProtectionOfficer,
                name = details.nameOfProcessingCompany
            ),
            retentionPeriodDescription = details.retentionPeriodDescription,
            technologiesUsed = details.technologyUsed,
            urls = UCURLs(
                cookiePolicy = details.cookiePolicyURL,
                dataProcessingAgreement = details.policyOfProcessorUrl,
                optOut = details.optOutUrl,
                privacyPolicy = details.privacyPolicyURL
            ),
            version = template.version,
            cookieMaxAgeSeconds = details.cookieMaxAgeSeconds,
            usesNonCookieAccess = details.usesNonCookieAccess,
            deviceStorageDisclosureUrl = details.deviceStorageDisclosureUrl,
            deviceStorage = null
        )
}

internal class ServicesMapper {
    fun getServicesByIds(ids: List<String>, categories: List<UCCategory>): List<UCService> =
        categories.flatMap { it.services }.filter { it.id in ids }
}

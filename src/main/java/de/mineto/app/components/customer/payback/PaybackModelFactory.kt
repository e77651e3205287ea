/*
 * Converts an ApiPaybackOverview response into a PaybackOverview domain model. Plain fields are
 * passed through unchanged, while the nested points, teaser items, URLs, message and raw values
 * are rebuilt as domain types. Status and message type are mapped enum to enum through exhaustive
 * when expressions, so adding an API constant breaks compilation until a mapping is added here.
 * Nullable nested objects stay null rather than getting defaults.
 */
package de.mineto.app.components.customer.payback

import de.mineto.app.api.responses.payback.ApiPaybackOverview
import de.mineto.app.api.responses.payback.ApiPaybackOverviewStatus
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.api.responses.payback.PaybackOverviewMessageType
import de.mineto.app.api.responses.payback.PaybackOverviewStatus

import javax.inject.Inject

/**
 * Factory for creating PaybackOverview domain models from API responses.
 */
class PaybackModelFactory @Inject constructor() {

    /**
     * Arguments are positional, so their order must match the PaybackOverview constructor. Points
     * are mapped twice in the same way, once at top level and once inside raw values.
     */
    fun toDomainModel(apiModel: ApiPaybackOverview) = PaybackOverview(
        statusToDomainModel(apiModel.status),
        apiModel.number,
        apiModel.points?.run { PaybackOverview.Points(totalPoints, availablePoints, blockedPoints) },
        apiModel.teaserItems?.map {
            PaybackOverview.TeaserItem(
                imageUrl = it.imageUrl,
                title = it.title,
                text = it.text
            )
        },
        apiModel.ebonOptIn,
        apiModel.marketingOptIn,
        apiModel.urls?.run {
            PaybackOverview.Urls(
                registration,
                redeemPoints,
                collectPoints,
                highlights,
                pointsOverview,
                app
            )
        },
        apiModel.message?.run(this::messageToDomainModel),
        apiModel.rawValues?.run { PaybackOverview.RawValues(number, points?.run { PaybackOverview.Points(totalPoints, availablePoints, blockedPoints) }) }
    )

    private fun statusToDomainModel(apiStatus: ApiPaybackOverviewStatus) = when (apiStatus) {
        ApiPaybackOverviewStatus.OK -> PaybackOverviewStatus.OK
        ApiPaybackOverviewStatus.NOT_LINKED -> PaybackOverviewStatus.NOT_LINKED
        ApiPaybackOverviewStatus.NOT_LOGGED_IN -> PaybackOverviewStatus.NOT_LOGGED_IN
        ApiPaybackOverviewStatus.NOT_REGISTERED -> PaybackOverviewStatus.NOT_REGISTERED
    }

    /**
     * Only the message type is translated; the text is copied as is, including null if the API
     * type allows it.
     */
    private fun messageToDomainModel(apiMessage: ApiPaybackOverview.Message) = PaybackOverview.Message(
        when (apiMessage.type) {
            ApiPaybackOverview.Message.Type.BINDING_EXPIRED -> PaybackOverviewMessageType.BINDING_EXPIRED
            ApiPaybackOverview.Message.Type.UNKNOWN -> PaybackOverviewMessageType.UNKNOWN
        },
        apiMessage.text
    )
}

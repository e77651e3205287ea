package de.mineto.app.components.customer.payback.overview

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.api.responses.payback.PaybackOverviewStatus
import de.mineto.app.components.customer.payback.PaybackAccount

// Model extensions
fun PaybackOverview.toPaybackAccount(): PaybackAccount =
    PaybackAccount(
        paybackNumber = this.rawValues?.number,
        accountBindingExists = this.status == PaybackOverviewStatus.OK,
        isMarketingAgreementApproved = this.marketingOptIn ?: false,
        ebonOptIn = this.ebonOptIn ?: false
    )

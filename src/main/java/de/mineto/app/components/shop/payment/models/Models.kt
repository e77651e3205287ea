package de.mineto.app.components.shop.payment.models

import de.mineto.app.R
import de.mineto.app.api.responses.shop.payment.ApiBankAccount
import de.mineto.app.api.responses.shop.payment.ApiCreditCardData
import de.mineto.common.extensions.StringExtensions

/**
 * Unknown method names return null, and isEnabled defaults to false when the caller leaves it out.
 */
fun createPaymentMethodForType(
    method: String,
    isEnabled: Boolean = false,
    hasBillingAgreement: Boolean?,
    bankAccount: ApiBankAccount?,
    creditCardData: ApiCreditCardData?
): AbstractPaymentMethod? {
    // For DIRECT_DEBIT, the IBAN and the owner that are present are joined as "IBAN - owner", and
    // an empty join goes through emptyToNull. hasExistingData follows whether matching API data
    // exists, and a null PayPal billing agreement counts as false.
    return when (method) {
        "PAYPAL" -> BasePaymentMethod(
            methodType = "PAYPAL",
            nameResId = R.string.payment_type_paypal,
            iconResId = R.drawable.btn_pay_paypal,
            isEnabled = isEnabled,
            hasExistingData = hasBillingAgreement ?: false
        )

        "INVOICE" -> BasePaymentMethod(
            methodType = "INVOICE",
            nameResId = R.string.payment_type_invoice,
            iconResId = R.drawable.btn_pay_rechnung,
            isEnabled = isEnabled
        )

        "DIRECT_DEBIT" -> Debit(
            methodType = "DIRECT_DEBIT",
            nameResId = R.string.payment_type_debit,
            iconResId = R.drawable.btn_pay_lastschrift,
            isEnabled = isEnabled,
            cardOwnerInformation = StringExtensions.emptyToNull(
                listOfNotNull(
                    bankAccount?.iban,
                    bankAccount?.accountOwner
                ).joinToString(" - ")
            ),
            hasExistingData = bankAccount != null,
            id = bankAccount?.id
        )

        "CREDIT_CARD" -> CreditCard(
            methodType = "CREDIT_CARD",
            nameResId = R.string.payment_type_credit_cart,
            iconResId = R.drawable.btn_pay_creditcard,
            isEnabled = isEnabled,
            hasExistingData = creditCardData != null,
            pseudoCardNumber = creditCardData?.pseudoCardNumber,
            id = creditCardData?.id,
            creditCardExpired = creditCardData?.creditCardExpired,
            creditCardExpiry = creditCardData?.creditCardExpiry
        )
        else -> null
    }
}

/*
 * Holds the Payback-related web links used by the app, plus a Bundle key string whose value is the
 * same as its name.
 */
package de.mineto.app.components.customer.payback

object Constants {
    const val PAYBACK_SERVICE_MORE_INFO_LINK = "https://www.shop.example/payback/leistungsbeschreibung?app=true"
    const val PAYBACK_SERVICE_MARKETING_INFO_LINK = "https://www.shop.example/payback/einverstaendniserklaerung?app=true"
    const val BUNDLE_KEY_PAYBACK_ACCOUNT = "BUNDLE_KEY_PAYBACK_ACCOUNT"
    const val TOS_LINK = "https://www.shop.example/payback/teilnahmebedingungen-datenschutz-ebon"
    const val NEW_POLICY_LINK = "https://www.shop.example/payback/datenschutzhinweise-ebon"
    const val FAQ_LINK = "https://www.shop.example/service/fragen-und-antworten/payback"
}

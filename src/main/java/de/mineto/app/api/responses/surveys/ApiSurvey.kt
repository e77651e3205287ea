/*
 * One survey entry with its link, placement value and button labels, all of them non-null.
 */
package de.mineto.app.api.responses.surveys

data class ApiSurvey(
    val id: String,
    val title: String,
    val link: String,
    val showInView: String,
    val subtitle: String,
    val participateButtonTitle: String,
    val cancelButtonTitle: String
)

/*
 * Plain holder for header text, optional language settings and grouped link lists.
 */
package com.usercentrics.sdk.models.settings

class UCHeaderSettings(
    val title: String,
    val shortDescription: String?,
    val contentDescription: String,
    val language: UCLanguageSettings?,
    val links: List<List<UCLink>>
)

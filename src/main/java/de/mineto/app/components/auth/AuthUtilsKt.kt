/*
 * Extension form of the AuthUtils header formatting, callable from Java through AuthUtilsKt.
 */
@file:JvmName("AuthUtilsKt")

package de.mineto.app.components.auth

import de.mineto.app.components.auth.models.Authorization

fun Authorization.toAuthorizationHeaderValue(): String = AuthUtils.createAuthorizationHeaderValue(this)

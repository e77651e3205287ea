/*
 * Raised by CurrentAuthProviderImpl when no authorization is stored; LogoutTransformer logs the
 * user out on it.
 */
package de.mineto.app.components.auth

class NotAuthorizedException : Exception("Not authorized") {}

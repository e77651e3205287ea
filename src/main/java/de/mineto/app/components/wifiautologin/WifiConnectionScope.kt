/*
 * Dagger scope binding instances to one WifiConnectionChangedComponent lifetime.
 */
package de.mineto.app.components.wifiautologin

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class WifiConnectionScope

/*
 * Contract for app-wide setup that is given the Application instance.
 */
package de.mineto.app.bootstrap

import android.app.Application

interface Bootstrapper {
    fun onStartup(application: Application)
}

/*
 * Builds the app-wide dependency graph when the object is constructed and installs multidex
 * support once the base context is attached. On creation it injects itself and starts the
 * bootstrapper. The companion lets any context reach the graph.
 */
package de.mineto.app

import android.app.Application
import android.content.Context

import de.mineto.app.bootstrap.Bootstrapper
import de.mineto.app.inject.HasComponent
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.components.DaggerApplicationComponent
import de.mineto.app.inject.modules.ApplicationModule
import de.mineto.app.utils.MultiDexHelper

import javax.inject.Inject

import kotlin.jvm.JvmStatic

public class ReweApp : Application(), HasComponent<ApplicationComponent> {

    /**
     * Built in the initializer, so the graph already exists when onCreate injects into this
     * instance.
     */
    override val component: ApplicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()

    @Inject
    lateinit var bootstrapper: Bootstrapper

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDexHelper.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        component.inject(this)
        // bootstrapper is assigned only by the inject call above, so this call must stay after it.
        bootstrapper.onStartup(this)
    }

    companion object {

        @JvmStatic
        public fun component(context: Context): ApplicationComponent? {
            // Returns null when the application context is not a ReweApp.
            return (context.applicationContext as? ReweApp)?.component
        }
    }
}

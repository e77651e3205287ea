/*
 * Activity base that builds an ActivityComponent from an ActivityModule around itself plus the
 * application component.
 */
package de.mineto.app.inject

import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.inject.components.DaggerActivityComponent
import de.mineto.app.inject.modules.ActivityModule

abstract class InjectableActivity : AbstractInjectableActivity<ActivityComponent>() {

    /**
     * Runs on every onCreate, so a recreated activity gets fresh scoped objects.
     */
    override fun createComponent(): ActivityComponent =
            DaggerActivityComponent.builder()
                    .activityModule(ActivityModule(this))
                    .applicationComponent(applicationComponent)
                    .build()
}

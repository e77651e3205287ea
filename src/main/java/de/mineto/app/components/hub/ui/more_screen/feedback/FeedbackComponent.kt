/*
 * A Dagger component under FeedbackScope that depends on ActivityComponent and injects
 * FeedbackActivity.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

@FeedbackScope
@Component(dependencies = [ActivityComponent::class])
interface FeedbackComponent {

    fun inject(activity: FeedbackActivity)
}

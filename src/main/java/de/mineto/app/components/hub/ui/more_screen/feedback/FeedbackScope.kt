/*
 * A runtime-retained Dagger scope annotation that marks the feedback component's lifetime.
 */
package de.mineto.app.components.hub.ui.more_screen.feedback

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackScope

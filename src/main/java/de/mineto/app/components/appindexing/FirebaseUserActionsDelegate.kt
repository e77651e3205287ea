/*
 * Reports an indexing action's start and end through FirebaseUserActions. Both onStart and onStop
 * ask the provider for an Action, so the provider should return matching actions each time.
 */
package de.mineto.app.components.appindexing

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import javax.inject.Inject

class FirebaseUserActionsDelegate @Inject constructor(private val firebaseUserActions: FirebaseUserActions) {

    fun onStart(provider: AppIndexingActionProvider) {
        firebaseUserActions.start(provider.provideAction())
    }

    fun onStop(provider: AppIndexingActionProvider) {
        firebaseUserActions.end(provider.provideAction())
    }

    interface AppIndexingActionProvider {
        fun provideAction(): Action
    }
}

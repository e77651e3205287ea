/*
 * Hands Firebase's app index, remote config and user actions objects to Dagger. Each method
 * returns the library's getInstance() result for the default Firebase app, so the module creates
 * no instances of its own.
 */
package de.mineto.app.inject.modules

import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {

    @Provides
    fun provideFirebaseAppIndex(): FirebaseAppIndex = FirebaseAppIndex.getInstance()

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @Provides
    fun provideFirebaseUserActions(): FirebaseUserActions = FirebaseUserActions.getInstance()
}

/*
 * Dagger module built around one AppCompatActivity, offering it as a plain Activity and offering
 * its Lifecycle.
 */
package de.mineto.app.inject.modules

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun provideActivity(): Activity = activity

    @Provides
    fun provideLifecycle(): Lifecycle = activity.lifecycle
}

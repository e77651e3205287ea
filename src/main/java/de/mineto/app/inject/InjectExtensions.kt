/*
 * Extension properties fetching the application or activity component from activities, fragments
 * and contexts.
 */
@file:JvmName("InjectExtensions")

package de.mineto.app.inject

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import de.mineto.app.ReweApp
import de.mineto.app.inject.components.ActivityComponent

/**
 * Throws ClassCastException unless the activity implements HasComponent with an ActivityComponent.
 */
val AppCompatActivity.activityComponent get() = getComponent<ActivityComponent>(this)

val AppCompatActivity.applicationComponent get() = (application as ReweApp).component

/**
 * Fails if the fragment isn't attached to an AppCompatActivity, so read it only from onAttach
 * onward.
 */
val Fragment.activityComponent get() = (activity as AppCompatActivity).activityComponent

private fun <C : Any> getComponent(activity: AppCompatActivity) =
        (activity as HasComponent<C>).component

val Context.applicationComponent get() = getReweAppInstance(applicationContext).component

// When the application context is not the ReweApp itself, the ReweApp is read from its "realApplication" field
private fun getReweAppInstance(applicationContext: Context): ReweApp = when {
    applicationContext is ReweApp -> applicationContext
    else -> {
        // getDeclaredField searches only this exact class, not superclasses, and throws
        // NoSuchFieldException when the field is absent.
        applicationContext::class.java.getDeclaredField("realApplication").apply { isAccessible = true }.get(applicationContext) as ReweApp
    }
}

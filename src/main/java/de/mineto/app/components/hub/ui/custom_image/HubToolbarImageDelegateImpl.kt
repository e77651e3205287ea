/*
 * Sets the hub fragment's action bar logo. The default logo is applied first. When a config exists
 * and the current time lies in its window, the configured image is loaded from Firebase Storage
 * with Glide and swapped in. The time check comes from the delegated visibility resolver. The
 * pending Glide target is kept so the fragment's ON_STOP can clear a load still in flight.
 */
package de.mineto.app.components.hub.ui.custom_image

import android.graphics.drawable.Drawable

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.storage.FirebaseStorage

import de.mineto.app.R
import de.mineto.app.utils.images.GlideApp

class HubToolbarImageDelegateImpl(
    private val fragment: Fragment,
    private val imageConfigProvider: HubToolbarImageConfigProvider
) : HubToolbarImageDelegate,
    HubToolbarImageVisibilityResolver by HubToolbarImageVisibilityResolverImpl(),
    LifecycleObserver {

    private var customImageLoadingTarget: Target<Drawable>? = null

    init {
        // Registering here lets ON_STOP reach cancelCustomImageLoad without the fragment calling
        // it.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity with a support action bar;
     * requireActivity throws if the fragment is not attached.
     */
    override fun applyToolbarLogo() {
        val activity = fragment.requireActivity()
        if (activity is AppCompatActivity) {
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                // The default logo shows while the custom image loads, and stays if it never
                // loads.
                applyDefaultLogo(actionBar)
                val imageConfig = imageConfigProvider.imageConfig
                if (imageConfig != null && shouldShowCustomImage(imageConfig)) {
                    startCustomImageLoad(imageConfig, actionBar)
                }
            }
        }
    }

    private fun applyDefaultLogo(actionBar: ActionBar) {
        actionBar.title = null
        actionBar.setLogo(R.drawable.logo_hubpage)
    }

    private fun startCustomImageLoad(imageConfig: HubToolbarImageConfig, actionBar: ActionBar) {
        val storageReference = FirebaseStorage.getInstance().getReference(imageConfig.imagePath)
        val target = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Once the image arrives it replaces the default logo, and the stored target is
                // dropped because nothing is left to cancel.
                actionBar.setLogo(resource)
                customImageLoadingTarget = null
            }
        }
        // Stored before the load starts, so a stop during loading can clear this request.
        customImageLoadingTarget = target
        GlideApp
            .with(fragment)
            .load(storageReference)
            .into(target)
    }

    /**
     * Clearing the target through Glide cancels the request, so the callback cannot set a logo
     * after the fragment has stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun cancelCustomImageLoad() {
        customImageLoadingTarget?.run {
            GlideApp
                .with(fragment)
                .clear(this)
        }
        customImageLoadingTarget = null
    }
}

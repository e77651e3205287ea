/*
 * Decides whether to show the pick-up and favorite-list info dialogs, keeping each layer's state
 * as an integer in InfoLayerPreferences under that layer's key. configureInfoLayerStates seeds the
 * favorite-list state from install and update status. The show methods read the state, build the
 * dialog and then store DISPLAYED, so later calls skip it. Seeding depends on previousAppVersion
 * still holding the earlier version when it runs.
 */
package de.mineto.app.utils.controller

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.R
import de.mineto.app.components.shop.servicechooser.ServiceChooserDialogInfo
import de.mineto.app.components.shop.ui.ServiceInfoHtmlFragment
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.config.InfoLayerPreferences
import de.mineto.app.utils.DialogUtils
import de.mineto.common.extensions.runIfTrue
import javax.inject.Inject

class InfoLayerController @Inject constructor(
        private val installUpdateInfoController: InstallUpdateInfoController,
        private val prefs: InfoLayerPreferences,
        private val tracker: Tracker
) {

    /**
     * key is the preference key for the layer. Each object's constants are the values stored under
     * it, and the companion values mark a layer as not yet seeded or already seen.
     */
    sealed class InfoLayer(val key: String) {
        object PickUpInfoLayer : InfoLayer("PREF_STATE_PICKUP_INFO_DIALOG") {
            const val SHOW = 1
        }

        object FavoriteListInfoLayer : InfoLayer("PREF_STATE_FAVORITE_INFO_DIALOG") {
            const val SHOW_NEW_APP_INSTALL_INFO_LAYER = 1
            const val SHOW_APP_UPDATE_INFO_LAYER = 2
        }

        companion object {
            const val NEVER_DISPLAYED = -1
            const val DISPLAYED = 0
        }

    }

    fun configureInfoLayerStates() {
        configureInitialFavoriteLayerState()
    }

    /**
     * Call this method for showing PickUp InfoDialog once
     */
    fun showPickUpInfoLayerIfNeeded(activity: Activity) {

        // Only the stored value SHOW (1) opens the dialog; DISPLAYED or any other value skips it.
        val state = getState(InfoLayer.PickUpInfoLayer)

        (state == InfoLayer.PickUpInfoLayer.SHOW).runIfTrue {
            tracker.trackView(TrackingPage.create("shop:abholservice:welcome_layer")).publish()
            DialogUtils.dialogBuilder(activity)
                    .title(R.string.service_info_pickup_dialog_title)
                    .customView(ServiceChooserDialogInfo(activity), false)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.more_info)
                    .negativeColorRes(R.color.text_light_grey)
                    .onNegative { dialog, _ ->
                        activity.startActivity(
                                FragmentHolderActivity.createStartIntent(
                                        activity,
                                        R.string.service_info_pickup_fragment_title,
                                        ServiceInfoHtmlFragment::class.java
                                )
                        )
                        // Dismissed after the info screen is launched, so the dialog does not stay
                        // behind it.
                        dialog.dismiss()
                    }
                    .show()
            // Marked displayed right after show(), not on dismissal, so the layer is not offered
            // again even if the user never closes this dialog.
            setStateDisplayed(InfoLayer.PickUpInfoLayer)
        }
    }

    fun showFavListInfoLayerIfNeeded(context: Context) {
        val state = getState(InfoLayer.FavoriteListInfoLayer)

        (state != InfoLayer.DISPLAYED).runIfTrue {
            // Only SHOW_NEW_APP_INSTALL_INFO_LAYER picks the install layout;
            // SHOW_APP_UPDATE_INFO_LAYER and every other value pick the update layout. The
            // headline below follows the same rule.
            val layoutId = if(state == InfoLayer.FavoriteListInfoLayer.SHOW_NEW_APP_INSTALL_INFO_LAYER) {
                R.layout.component_info_layer_fav_lists
            } else R.layout.component_info_layer_fav_lists_update

            // Inflated with a null parent, so layout params on the XML root are not applied.
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val headerResId = if(state == InfoLayer.FavoriteListInfoLayer.SHOW_NEW_APP_INSTALL_INFO_LAYER) {
                R.string.info_layer_fav_list_headline
            } else R.string.info_layer_fav_list_update_headline

            DialogUtils.dialogBuilder(context)
                    .title(headerResId)
                    .customView(view, false)
                    .positiveText(R.string.info_layer_positive_button)
                    .dismissListener { setStateDisplayed(InfoLayer.FavoriteListInfoLayer) }
                    .show()
        }
    }

    private fun configureInitialFavoriteLayerState() {
        val state = getState(InfoLayer.FavoriteListInfoLayer)

        // Seeds only from NEVER_DISPLAYED and leaves a stored show value or DISPLAYED alone. An
        // update wins over a new install: stored version 41 and build 42 give
        // SHOW_APP_UPDATE_INFO_LAYER, no stored version gives SHOW_NEW_APP_INSTALL_INFO_LAYER, and
        // equal versions leave the state unchanged.
        val initState =
                if (state == InfoLayer.NEVER_DISPLAYED) {
                    if (installUpdateInfoController.isAppUpdated()) {
                        InfoLayer.FavoriteListInfoLayer.SHOW_APP_UPDATE_INFO_LAYER
                    } else if (installUpdateInfoController.isAppNewInstalled()) {
                        InfoLayer.FavoriteListInfoLayer.SHOW_NEW_APP_INSTALL_INFO_LAYER
                    } else null
                } else null

        initState?.also { setState(InfoLayer.FavoriteListInfoLayer, it) }
    }

    /**
     * The when is exhaustive over the sealed InfoLayer, so a new layer needs a branch here. The
     * second readState argument is SHOW for pick-up and NEVER_DISPLAYED for favorites.
     */
    private fun getState(infoLayer: InfoLayer) = with(prefs) {
        when (infoLayer) {
            is InfoLayer.PickUpInfoLayer ->
                readState(infoLayer.key, InfoLayer.PickUpInfoLayer.SHOW)

            is InfoLayer.FavoriteListInfoLayer ->
                readState(infoLayer.key, InfoLayer.NEVER_DISPLAYED)
        }
    }

    /**
     * Writes DISPLAYED (0), which both show methods treat as already seen.
     */
    internal fun setStateDisplayed(infoLayer: InfoLayer) {
        setState(infoLayer, InfoLayer.DISPLAYED)
    }

    private fun setState(infoLayer: InfoLayer, displayed: Int) {
        prefs.saveState(infoLayer.key, displayed)
    }
}

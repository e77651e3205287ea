/*
 * Tracks whether the app as a whole is in the foreground, using one shared flag that every
 * activity built on this class updates. Each startActivity variant marks the activity as launching
 * another screen before delegating. onPause reads that mark to tell a move to another screen apart
 * from a move to the background, and onPostResume clears it. Each resume also registers the
 * network receiver, runs the update check, requests an HTML content update and resumes the basket
 * observer; onPause undoes the receiver and observer. Every setContentView variant attaches a
 * toolbar as the action bar when the layout has one.
 */
package de.mineto.app

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar

import de.mineto.app.components.appindexing.ReferrerManager
import de.mineto.app.components.login.GoogleSmartLockManager
import de.mineto.app.components.shop.basket.BasketChangeObserver
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver
import de.mineto.app.extensions.getReferrer
import de.mineto.app.inject.InjectableActivity
import de.mineto.app.log.NineteenEightyFour
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.SupportVersion
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.UpdateDialogUtil
import de.mineto.app.utils.controller.HtmlContentUpdateController
import de.mineto.app.utils.version.UpdateInformationProvider
import de.mineto.app.utils.version.UpdateType
import de.mineto.common.log.Logger

import javax.inject.Inject

/**
 * All integrated Activities should extend this Activity, normaly you shouldn't need this, the best case is to use the [InjectableActivity]
 */
abstract class BaseActivity : InjectableActivity() {

    /**
     * Kept in step with this activity: onResume calls its onResume last, and onPause calls its
     * onPause just before super.onPause.
     */
    @Inject
    lateinit var basketChangeObserver: BasketChangeObserver

    /**
     * A Receiver for getting Information about the Network Status - will be registered/unregistered by [onResume]/[onPause]
     */
    @Inject
    lateinit var networkChangeBroadcastReceiver: NetworkChangeBroadcastReceiver

    /**
     * Asked for a content update on every onResume, after the version check.
     */
    @Inject
    lateinit var htmlUpdateController: HtmlContentUpdateController

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    /**
     * Receives every activity result after the framework has handled it, so subclasses that call
     * super still forward results to it.
     */
    @Inject
    lateinit var googleSmartLockManager: GoogleSmartLockManager

    /**
     * Its checkVersion result decides in doVersionCheck which dialog, if any, updateDialogUtil
     * shows on each resume.
     */
    @Inject
    lateinit var updateInformationProvider: UpdateInformationProvider

    @Inject
    lateinit var updateDialogUtil: UpdateDialogUtil

    /**
     * Logs the referrer once, in onCreate, and only when one is known.
     */
    @Inject
    lateinit var referrerManager: ReferrerManager

    /**
     * The Theme that is applied in [onCreate]
     */
    protected open var themeStyleRes = R.style.AppTheme

    /**
     * checks if the current Activity is visible or not
     *
     * @return true if the Activity is visible
     */
    /**
     * This value will be used for checking if the current Activity is visible or not, this is important for checking if the App is in the
     * background
     */
    var isVisible: Boolean = false
        /**
         * Only onResume and onPause change it, so it is true exactly between those two callbacks.
         */
        private set

    /**
     * This value will be used for checking if this Activity is starting a new Activity - this is important to know if the App is in the
     * foreground
     */
    private var isStartingANewActivity: Boolean = false

    /**
     * Keyed by the runtime class, so each subclass logs under its own name.
     */
    private val log = Logger(this::class.java)

    /**
     * On API 22 and above the framework value is used; on older versions the referrer is read from
     * the launching intent. onCreate reads it through this override.
     */
    override fun getReferrer(): Uri? {
        return if (SupportVersion.isAtLeast22LollipopMR1()) {
            super.getReferrer()
        } else {
            intent.getReferrer()
        }
    }

    /**
     * The toolbar lookup runs after super so the new layout is already attached when findViewById
     * searches it.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        setToolBarIfAvailable()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        setToolBarIfAvailable()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setToolBarIfAvailable()
    }

    /**
     * Every start variant sets the flag before delegating, so the onPause that follows is treated
     * as moving to another screen, not leaving the app.
     */
    override fun startActivities(intents: Array<Intent>) {
        setStartingANewActivity()
        super.startActivities(intents)
    }

    override fun startActivities(intents: Array<Intent>, options: Bundle?) {
        setStartingANewActivity()
        super.startActivities(intents, options)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        setStartingANewActivity()
        super.startActivity(intent, options)
    }

    override fun startActivity(intent: Intent) {
        setStartingANewActivity()
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        setStartingANewActivity()
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        setStartingANewActivity()
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityFromChild(child: Activity, intent: Intent, requestCode: Int) {
        setStartingANewActivity()
        super.startActivityFromChild(child, intent, requestCode)
    }

    override fun startActivityFromChild(child: Activity, intent: Intent, requestCode: Int, options: Bundle?) {
        setStartingANewActivity()
        super.startActivityFromChild(child, intent, requestCode, options)
    }

    override fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int) {
        setStartingANewActivity()
        super.startActivityFromFragment(fragment, intent, requestCode)
    }

    override fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int, options: Bundle?) {
        setStartingANewActivity()
        super.startActivityFromFragment(fragment, intent, requestCode, options)
    }

    /**
     * Same as the framework Fragment variant, for androidx fragments.
     */
    override fun startActivityFromFragment(fragment: androidx.fragment.app.Fragment, intent: Intent, requestCode: Int) {
        setStartingANewActivity()
        super.startActivityFromFragment(fragment, intent, requestCode)
    }

    override fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?): Boolean {
        setStartingANewActivity()
        return super.startActivityIfNeeded(intent, requestCode, options)
    }

    override fun startActivityIfNeeded(intent: Intent, requestCode: Int): Boolean {
        setStartingANewActivity()
        return super.startActivityIfNeeded(intent, requestCode)
    }

    override fun startNextMatchingActivity(intent: Intent, options: Bundle?): Boolean {
        setStartingANewActivity()
        return super.startNextMatchingActivity(intent, options)
    }

    override fun startNextMatchingActivity(intent: Intent): Boolean {
        setStartingANewActivity()
        return super.startNextMatchingActivity(intent)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleSmartLockManager.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so views inflated later use it; subclasses change
        // it through themeStyleRes.
        setTheme(themeStyleRes)
        super.onCreate(savedInstanceState)
        referrer?.let { referrerManager.logReferrer(it) }
        NineteenEightyFour.visit(this)
    }

    @CallSuper
    override fun onPause() {
        // Receivers are released first, before any foreground bookkeeping.
        unregisterReceivers()
        isVisible = false
        // The app counts as backgrounded only when this activity is not finishing, is not
        // launching another one, and the shared flag is still true. Example: A starts B, so A
        // pauses with isStartingANewActivity true, the flag stays true and B's onResume logs
        // nothing; pressing Home pauses A with neither exclusion, so the flag becomes false.
        if (!isFinishing && !isStartingANewActivity && isAppInForeground) {
            isAppInForeground = false
            log.debug("App send to background")
        }

        basketChangeObserver.onPause()
        super.onPause()
    }

    @CallSuper
    override fun onPostResume() {
        super.onPostResume()
        // Cleared after every resume, so the next pause is judged only by starts made since then.
        isStartingANewActivity = false
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Paired with unregisterReceivers in onPause so the receiver is only active while this
        // activity is resumed.
        registerReceivers()
        isVisible = true
        // The first activity to resume after the app went to the background flips the shared flag
        // back and logs it once.
        if (!isAppInForeground) {
            isAppInForeground = true
            log.debug("App returned to foreground")
        }

        // Runs on every resume, so a forced update dialog is shown again each time the activity
        // comes back.
        doVersionCheck()

        htmlUpdateController.tryContentUpdate()

        basketChangeObserver.onResume()
    }

    /**
     * sets the orientation of this activity to portrait.
     */
    private fun setFixedOrientation() {
        requestedOrientation = DeviceUtils.portraitOrientation()
    }

    /**
     * sets isStartingANewActivitiy to true - to be called in all *startActivity*-methods of Activity to make sure isAppInForeground is
     * correctly determined
     */
    private fun setStartingANewActivity() {
        isStartingANewActivity = true
    }

    private fun setToolBarIfAvailable() {
        // Layouts without a view with this id get null here, and nothing is changed.
        findViewById<Toolbar>(com.rewedigital.shop.R.id.toolbar)?.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Applies the font override from typefaceUtils to the toolbar title.
            typefaceUtils.overrideToolbarFontWithReweFont(this)
        }
    }

    /**
     * Register Receivers in onResume()
     */
    private fun registerReceivers() {
        // Listens for the platform connectivity-change broadcast action.
        registerReceiver(networkChangeBroadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * Unregister Receivers in onPause()
     */
    private fun unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is logged rather than allowed to crash onPause.
        try {
            unregisterReceiver(networkChangeBroadcastReceiver)
        } catch (pIllegalArgumentException: IllegalArgumentException) {
            log.warn("Trying to unregister receiver that was not registered", pIllegalArgumentException)
        }

    }

    private fun doVersionCheck() {
        val updateType = updateInformationProvider.checkVersion()

        when (updateType) {
            UpdateType.FORCE_UPDATE -> updateDialogUtil.showForceUpdateDialog(this)
            UpdateType.SOFT_UPDATE -> updateDialogUtil.showSoftUpdateDialog(this)
            UpdateType.NO_UPDATE -> log.info("No app update needed")
        }
    }

    /**
     * isAppInForeground lives in the companion, so one value is shared by all BaseActivity
     * instances in the process. It starts false, so the first resume after process start logs the
     * return to the foreground.
     */
    companion object {

        /**
         * This variable shows if the App is currently in the foreground or in the background - and changes accordingly to the
         * [isVisible]-values in each Activity
         */
        var isAppInForeground: Boolean = false
    }
}

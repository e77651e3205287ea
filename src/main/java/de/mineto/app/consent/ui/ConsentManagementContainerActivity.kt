/*
 * Shows the consent view in its own activity. The launch intent carries a ScreenOrigin, which
 * onCreate maps to a ConsentOrigin and passes to the delegate, together with finish as a callback.
 * The delegate's Single delivers the view to use as content; on error the activity logs a warning
 * and closes. The lateinit delegate must be injected through onComponentCreated before onCreate
 * reads it, or the access throws. onDestroy disposes the subscription.
 */
package de.mineto.app.consent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseActivity
import de.mineto.app.consent.ConsentManagementDelegate
import de.mineto.app.consent.ConsentOrigin
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.BundleUtils
import de.mineto.common.log.Logger

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ConsentManagementContainerActivity : BaseActivity()
{
    @Inject
    lateinit var consentManagementDelegate: ConsentManagementDelegate

    private val log = Logger(this.javaClass)
    private lateinit var disposable: Disposable

    /**
     * Read lazily from the launch extras; if the value is missing or is not a ScreenOrigin, the
     * result of BundleUtils.missingBundleData for the key is used instead.
     */
    private val screenOrigin : ScreenOrigin by lazy {  this.intent.extras?.getSerializable(PARAM_KEY) as? ScreenOrigin ?: BundleUtils.missingBundleData(
        PARAM_KEY) }

    public override fun onComponentCreated(component: ActivityComponent)
    {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val consentOrigin = when(this.screenOrigin)
        {
            ScreenOrigin.APP_START -> ConsentOrigin.APP_START
            ScreenOrigin.SETTINGS -> ConsentOrigin.SETTINGS
        }
        // The subscription is kept so onDestroy can dispose it and stop a late view delivery to a
        // destroyed activity.
        this.disposable = this.consentManagementDelegate.getConsentView(consentOrigin, this::finish).subscribeBy(
            onError = {err ->
                this.log.warn("Can't get consent View", err)
                this.finish()
            },
            onSuccess = {view ->
                this.setContentView(view)
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // Clearing after super has written means nothing, including the state super saved, reaches
        // the bundle of a recreated activity.
        outState.clear()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        this.disposable.safeDispose()
    }

    companion object
    {
        private const val PARAM_KEY = "screen"

        // ScreenOrigin is an enum and so Serializable, which matches the getSerializable read
        // under the same PARAM_KEY.
        fun newIntent(context : Context, screenOrigin: ScreenOrigin) : Intent
        {
            val launchIntent = Intent(context, ConsentManagementContainerActivity::class.java)
            launchIntent.putExtra(PARAM_KEY, screenOrigin)
            return launchIntent
        }
    }

    enum class ScreenOrigin
    {
        /** called from app start*/
        APP_START,

        /** called from settings screen*/
        SETTINGS
    }
}

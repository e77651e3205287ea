/*
 * Hosts the Payback profile screen. When the activity component is ready, it builds a
 * PaybackComponent from it, injects itself and keeps the component in an internal field. On
 * creation it shows one PaybackProfileFragment under a fixed tag. New intents go to that fragment.
 */
package de.mineto.app.components.customer.payback.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.customer.payback.DaggerPaybackComponent
import de.mineto.app.components.customer.payback.PaybackComponent
import de.mineto.app.components.customer.payback.profile.view.PaybackProfileFragment
import de.mineto.app.inject.components.ActivityComponent

class PaybackProfileActivity : BaseFragmentActivity() {

  companion object {

    private const val FRAGMENT_TAG = "PAYBACK_PROFILE_FRAGMENT"

    fun newIntent(context: Context): Intent = Intent(context, PaybackProfileActivity::class.java)
  }

  @Suppress("LateinitUsage")
  internal lateinit var paybackComponent: PaybackComponent

  /**
   * Looked up by tag on every access rather than cached. It is null until the fragment has been
   * added.
   */
  private val fragment: PaybackProfileFragment?
    get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as PaybackProfileFragment?

  override fun onComponentCreated(component: ActivityComponent) {
    super.onComponentCreated(component)
    
    DaggerPaybackComponent.builder()
        .activityComponent(component)
        .build()
        .apply {
          inject(this@PaybackProfileActivity)
          // Keeps the built component so code outside this class can reuse the same graph.
          paybackComponent = this
        }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    useUpAsBack = true

    // Passed as a factory, so a new fragment is created only when replaceFragmentIfEmpty decides
    // one is needed.
    replaceFragmentIfEmpty({
      PaybackProfileFragment.newInstance()
    }, FRAGMENT_TAG)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The safe call makes this a no-op when no fragment is attached under the tag yet.
    fragment?.onNewIntent(intent)
  }
}

/*
 * Shows four buttons that open privacy and data pages: three in a custom tab through
 * CustomTabsManager, the fourth as a separate activity. Dependencies are injected by a Dagger
 * component in onAttach. Click streams are subscribed in onResume and cleared in onPause, so
 * listeners exist only while the fragment is resumed. Each stream is throttled and delivered on
 * the main thread, and its handler does nothing once the fragment has no context. The delete and
 * transferability pages switch between production and preproduction hosts by the stored API mode.
 */
package de.mineto.app.components.customer.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.view.RxView
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.config.ApiPreferences
import de.mineto.common.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DataManagementFragment : Fragment() {

  companion object {
    /**
     * Throttle window in milliseconds: the first click passes and further clicks within the next
     * 500 ms are dropped, so a double tap opens one page.
     */
    const val CLICK_TIMEOUT = 500L
    const val URL_REQUEST_DATA = "https://www.grocer.example/service/kontakt/"
    /**
     * Each PROD and PRE pair is chosen at click time by apiPreferences.apiMode.
     */
    const val URL_DELETE_DATA_PROD = "https://shop.grocer.example/mydata/deleteAccount?app=true"
    const val URL_DELETE_DATA_PRE = "https://shop-preprod.grocer.example/mydata/deleteAccount?app=true"
    const val URL_DATA_TRANSFERABILITY_PROD = "https://shop.grocer.example/mydata/privacy?app=true"
    const val URL_DATA_TRANSFERABILITY_PRE = "https://shop-preprod.grocer.example/mydata/privacy?app=true"

    fun newInstance(): DataManagementFragment = DataManagementFragment()
  }

  /**
   * Set in onAttach; reading it earlier throws because it is lateinit.
   */
  @Inject
  lateinit var customTabsManager: CustomTabsManager

  @Inject
  lateinit var apiPreferences: ApiPreferences

  private val log: Logger = Logger(javaClass)

  /**
   * Cleared rather than disposed in onPause, so the same container keeps accepting subscriptions
   * on every later resume.
   */
  private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs on attach, before onResume subscribes handlers that use both injected fields.
    DaggerDataManagementComponent.builder()
          .applicationComponent(ReweApp.component(context))
          .build().inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_data_management, container, false)

  override fun onResume() {
    super.onResume()
    // requireView is valid here because onResume runs after onCreateView has returned the inflated
    // layout.
    disposables += RxView.clicks(requireView().findViewById<View>(R.id.requestDataButton))
          .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
                onError = { log.error("Cannot show request data", it) },
                onNext = { showRequestData() }
          )

    disposables += RxView.clicks(requireView().findViewById<View>(R.id.deleteDataButton))
          .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
                onError = { log.error("Cannot show delete data", it) },
                onNext = { showDeleteData() }
          )

    disposables += RxView.clicks(requireView().findViewById<View>(R.id.dataTransferabilityButton))
          .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
                onError = { log.error("Cannot show data transferability", it) },
                onNext = { showDataTransferability() }
          )

    disposables += RxView.clicks(requireView().findViewById<View>(R.id.yourRightsButton))
          .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(
                onError = { log.error("Cannot show your rights", it) },
                onNext = { showPrivacyPolicy() }
          )
  }

  override fun onPause() {
    // Clearing before super unsubscribes all four click streams, so the next onResume does not add
    // a second listener per button.
    disposables.clear()
    super.onPause()
  }

  private fun showRequestData() {
    // When the fragment is detached, context is null and the click is ignored.
    context?.let { customTabsManager.openCustomTab(it, URL_REQUEST_DATA) }
  }

  private fun showDeleteData() {
    context?.let {
      // Only an apiMode of exactly 2 picks the production page; every other value, for example 0
      // or 1, opens the preproduction one.
      val url = if (apiPreferences.apiMode == 2) URL_DELETE_DATA_PROD else URL_DELETE_DATA_PRE
      customTabsManager.openCustomTab(it, url)
    }
  }

  private fun showDataTransferability() {
    context?.let {
      val url =
            if (apiPreferences.apiMode == 2) URL_DATA_TRANSFERABILITY_PROD else URL_DATA_TRANSFERABILITY_PRE
      customTabsManager.openCustomTab(it, url)
    }
  }

  private fun showPrivacyPolicy() {
    context?.let {
      // Opens the privacy page as a new activity using the intent built by
      // PrivacyFragment.newIntent.
      startActivity(PrivacyFragment.newIntent(it))
    }
  }
}

/*
 * Shows the agreement text as a web page with an accept or revoke button, and forwards every
 * button and dialog action to an injected presenter, which calls back into the view methods to
 * switch buttons, show dialogs or close the activity. Injection happens in onAttach, using the
 * host activity's component and a ModelState seeded from the fragment argument. Views are wired in
 * onViewCreated, and the page reloads on every onResume. Presenter state is saved with the
 * instance state and restored after onViewReady. The inner web client switches between progress,
 * content and error views and hands tel and mailto links to other apps.
 */
package de.mineto.app.components.customer.payback.marketingagreement.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.MailTo
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.core.app.ShareCompat

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customer.payback.marketingagreement.MarketingAgreementActivity
import de.mineto.app.components.customer.payback.marketingagreement.PaybackMarketingAgreementModule
import de.mineto.app.components.customer.payback.marketingagreement.model.ModelState
import de.mineto.app.components.customer.payback.marketingagreement.presenter.Presenter
import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterState
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.ViewVisibilityHelper
import de.mineto.app.utils.webview.CompatWebViewClient
import de.mineto.common.log.Logger

import javax.inject.Inject

/**
 * Controller/Logic to display the PAYBACK marketing agreement label
 *
 */
class MarketingAgreementFragment : BaseFragment(), SupportFragmentNullabilityHelperComposite, View {

  /**
   * newInstance is the only place the approval flag is written, and isAgreementApproved reads it
   * back.
   */
  companion object {
    private const val BUNDLE_KEY_MARKETING_APPROVAL: String = "BUNDLE_KEY_MARKETING_APPROVAL"
    private const val BUNDLE_KEY_PRESENTER_STATE: String = "BUNDLE_KEY_PRESENTER_STATE"
    fun newInstance(marketingAgreement: Boolean): MarketingAgreementFragment =
      MarketingAgreementFragment().also {
        // The capacity of 1 matches the single boolean stored.
        it.arguments = Bundle(1).apply {
          putBoolean(BUNDLE_KEY_MARKETING_APPROVAL, marketingAgreement)
        }
      }
  }

  /**
   * Both injected fields are set in onAttach, so nothing may use them before attachment.
   */
  @Inject
  lateinit var presenter: Presenter

  @Inject
  lateinit var tracker: Tracker

  /**
   * This is assigned in setupWebView, so loadWebView and the client callbacks depend on
   * onViewCreated having run first.
   */
  private lateinit var viewVisibilityHelper: ViewVisibilityHelper

  /**
   * The first read happens in onAttach, where it seeds ModelState. Without arguments, the value
   * comes from BundleUtils.missingBundleData.
   */
  private val isAgreementApproved: Boolean by lazy {
    arguments?.getBoolean(BUNDLE_KEY_MARKETING_APPROVAL) ?: BundleUtils.missingBundleData(BUNDLE_KEY_MARKETING_APPROVAL)
  }

  /**
   * Each dialog is built lazily with nonNullContext on first use and reused afterwards. Here,
   * cancelling is reported to the presenter as a cancelled revoke.
   */
  private val revokeDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
      .title(R.string.payback_marketing_agreement_revoke_dialog_text)
      .positiveText(R.string.yes)
      .negativeText(R.string.no)
      .onPositive { _, _ -> presenter.onConfirmRevokeAgreementClick() }
      .cancelListener { presenter.onCancelRevokeAgreementClick() }
      .show()
  }

  /**
   * Both the positive button and a dismiss report onRevokeSuccessDialogDismissed to the presenter.
   */
  private val revokeSuccessDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
      .title(R.string.payback_marketing_agreement_revoke_success_dialog_title)
      .positiveText(R.string.next)
      .onPositive { _, _ -> presenter.onRevokeSuccessDialogDismissed() }
      .dismissListener { presenter.onRevokeSuccessDialogDismissed() }
      .build()
  }

  /**
   * Retry and cancel are routed to the presenter's revoke-specific handlers. The back button has
   * no handler of its own.
   */
  private val revokeErrorDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
      .title(R.string.payback_marketing_agreement_revoke_error_dialog_title)
      .content(R.string.payback_marketing_agreement_error_dialog_message)
      .positiveText(R.string.error_common_action_retry_long)
      .negativeText(R.string.back)
      .onPositive { _, _ -> presenter.onRevokeErrorViewRetryClick() }
      .cancelListener { presenter.onRevokeErrorViewCancelClick() }
      .build()
  }

  /**
   * This mirrors the revoke error dialog but calls the accept-specific presenter handlers.
   */
  private val acceptErrorDialog by lazy {
    DialogUtils.dialogBuilder(nonNullContext)
      .title(R.string.payback_marketing_agreement_accept_error_dialog_title)
      .content(R.string.payback_marketing_agreement_error_dialog_message)
      .positiveText(R.string.error_common_action_retry_long)
      .negativeText(R.string.back)
      .onPositive { _, _ -> presenter.onAcceptErrorViewRetryClick() }
      .cancelListener { presenter.onAcceptErrorViewCancelClick() }
      .build()
  }

  private val progressDialog by lazy {
    ProgressDialogFactory.create(nonNullContext)
  }

  /**
   * Besides being loaded, this value is the prefix that onReceivedError uses to decide which
   * failures switch to the error view.
   */
  private val webUrl = "https://www.shop.example/payback/einverstaendniserklaerung?app=true"

  /**
   * The cast means the fragment can only attach to MarketingAgreementActivity. Any other host
   * throws ClassCastException before injection.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context as MarketingAgreementActivity).paybackMarketingAgreementComponent
      .fragmentComponent(PaybackMarketingAgreementModule(this, ModelState(isAgreementApproved)))
      .inject(this)

  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
    val inflatedView = inflater.inflate(R.layout.fragment_marketing_agreement_text, container, false)

    return inflatedView
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The buttons only forward clicks. Which of them is visible is decided by the presenter
    // through showRevokeButton and showAcceptButton.
    requireView().findViewById<TextView>(R.id.revokeButton).setOnClickListener { presenter.onRevokeAgreementClick() }
    requireView().findViewById<TextView>(R.id.acceptButton).setOnClickListener { presenter.onAcceptAgreementClick() }

    setupWebView()

    // onViewReady runs first, then any saved state is handed to the presenter. The !! relies on
    // onSaveInstanceState always writing this key.
    presenter.onViewReady()

    savedInstanceState?.let {
      val state: PresenterState = it.getParcelable(BUNDLE_KEY_PRESENTER_STATE)!!
      presenter.restoreState(state)
    }
  }

  private fun setupWebView() {

    val contentView = requireView().findViewById<android.view.View>(R.id.contentView)
    val progressView = requireView().findViewById<android.view.View>(R.id.progressView)
    val errorStateView = requireView().findViewById<android.view.View>(R.id.errorStateView)

    // The helper switches between content, progress and error views according to its state.
    viewVisibilityHelper = ViewVisibilityHelper(contentView, progressView, errorStateView)

    // The retry action of the error view reloads the same page.
    ErrorStates.setUpErrorStateView(errorStateView as ErrorStateView, 0) { loadWebView() }

    val webView = requireView().findViewById<WebView>(R.id.webview)
    // JavaScript, window opening and DOM storage are enabled for the agreement page's own scripts.
    webView.settings.javaScriptEnabled = true
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    webView.settings.domStorageEnabled = true
    // The inner client is wrapped so that its callbacks reach onPageFinished, onReceivedError and
    // shouldOverrideUrlLoading below.
    webView.webViewClient = CompatWebViewClient.wrap(WebViewClient())
    setHandleChildFragmentManagerBackPress(true)
  }

  override fun onResume() {
    super.onResume()
    // Loading here rather than in onViewCreated means that returning from the dialer or a mail app
    // reloads the page and shows the progress view again.
    loadWebView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The presenter's state is stored under the key that onViewCreated reads back.
    outState.putParcelable(BUNDLE_KEY_PRESENTER_STATE, presenter.provideState())
  }

  override fun onDestroy() {
    // The presenter is told the view is finishing before the fragment is torn down.
    presenter.onFinishView()
    super.onDestroy()
  }

  /**
   * Back first walks the WebView history and reports it handled. Only on the first page does the
   * base class decide.
   */
  override fun onBackPressed(): Boolean {
    val view = requireView().findViewById<WebView>(R.id.webview)

    var result = true

    if (view.canGoBack()) {
      view.goBack()
    } else {
      result = super.onBackPressed()
    }

    return result
  }

  /**
   * The safe call on view makes this a no-op once the view is gone, and the extensions are invoked
   * on the nullable result.
   */
  override fun showRevokeButton() {
    view?.findViewById<android.view.View>(R.id.revokeButton).setVisible()
    view?.findViewById<android.view.View>(R.id.acceptButton).setGone()
  }

  override fun showAcceptButton() {
    view?.findViewById<android.view.View>(R.id.revokeButton).setGone()
    view?.findViewById<android.view.View>(R.id.acceptButton).setVisible()
  }

  override fun showRevokeMarketingAgreementDialog() {
    // runIfAdded keeps dialogs from being shown while the fragment is detached.
    runIfAdded {
      revokeDialog.show()
    }
  }

  override fun showRevokeSuccessDialog() {
    runIfAdded {
      revokeSuccessDialog.show()
    }
  }

  override fun showRevokeErrorDialog() {
    runIfAdded {
      revokeErrorDialog.show()
    }
  }

  override fun showAcceptErrorDialog() {
    runIfAdded {
      acceptErrorDialog.show()
    }
  }

  override fun showProgressDialog() {
    progressDialog.show()
  }

  override fun hideProgressDialog() {
    runIfAdded {
      progressDialog.dismiss()
    }
  }

  /**
   * RESULT_OK tells the calling activity that the flow ended, before this activity finishes.
   */
  override fun closeView() {
    nonNullActivity.setResult(Activity.RESULT_OK)
    nonNullActivity.finish()
  }

  private fun loadWebView() {
    // The progress view shows until onPageFinished or onReceivedError changes the state.
    viewVisibilityHelper.state = ViewVisibilityHelper.State.PROGRESS
    requireView().findViewById<WebView>(R.id.webview).loadUrl(webUrl)
  }

  inner class WebViewClient : CompatWebViewClient() {

    private val MAIL_TO: String = "mailto:"
    private val PHONE_NUMBER_START: String = "tel:"
    val logger = Logger(WebViewClient::class.java)

    /**
     * onPageFinished also fires after a failed load, so an ERROR state is kept. Only the next
     * loadWebView clears it, by switching to PROGRESS.
     */
    override fun onPageFinished(view: WebView, url: String) {
      runIfAdded {
        if (viewVisibilityHelper.state != ViewVisibilityHelper.State.ERROR) {
          viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
        }
      }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, mainFrame: Boolean, failingUrl: String) {
      // Only failures whose URL starts with webUrl count. Failing resources from other addresses
      // leave the page visible.
      if (failingUrl.startsWith(webUrl)) {
        runIfAdded {
          viewVisibilityHelper.state = ViewVisibilityHelper.State.ERROR
          logger.error("Couldn't load HTML content with URL $failingUrl, errorCode = $errorCode")
        }
      }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // Returning false lets the WebView load http and https links in place.
      return when {
        url.startsWith("http://", false) || url.startsWith("https://",
          false) -> {
          //just load the original link
          false
        }
        // The tap is tracked, and everything after "tel:" is passed to the dialer, so
        // "tel:0800123" dials "0800123".
        url.startsWith(PHONE_NUMBER_START, false) -> {
          tracker.trackClick(TrackingPage.create("rewe-services:faq")).add(TrackingEvent("FaqKundenhotline")).publish()
          IntentUtils.startDialActivityIfAvailable(nonNullContext, url.substring(PHONE_NUMBER_START.length))
          true
        }
        url.startsWith(MAIL_TO) -> {
          // A mailto link without a recipient falls back to an empty address, while subject and
          // body are passed as parsed.
          val mailTo = MailTo.parse(url)
          ShareCompat.IntentBuilder.from(requireActivity())
            .setType("message/rfc822")
            .addEmailTo(mailTo.to ?: "")
            .setSubject(mailTo.subject)
            .setText(mailTo.body)
            .setChooserTitle(R.string.chooser_title_mail)
            .startChooser()
          // Returning true keeps the WebView from loading the mailto link after the chooser
          // starts.
          true
        }
        else -> {
          //other schemes are swallowed
          true
        }
      }
    }
  }
}

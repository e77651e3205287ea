/*
 * Collects a postal code and passes it to the host through Listener. The submit button is enabled
 * only when the input has exactly five characters and no progress is showing. Each text change
 * re-checks this, and showProgressView switches the progress view and the button together. On
 * first creation the input is prefilled from the stored service selection. The text-change
 * subscription lives from onViewCreated until onDestroyView.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.widget.RxTextView

import de.mineto.app.R
import de.mineto.app.callbacks.SharedElementsProvider
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_service_chooser_postal_code.*

import javax.inject.Inject

class PostalCodeFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite, SharedElementsProvider {

    companion object {

        fun newInstance(): PostalCodeFragment = PostalCodeFragment()

        /**
         * Used as an exact length, not an upper bound: "12345" enables submit, but "1234" keeps it
         * disabled.
         */
        private const val POSTAL_CODE_MAX_LENGTH = 5
    }

    @Inject
    lateinit var shopPreferences: ShopPreferences

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    private lateinit var listener: Listener
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var postalCodeInputTextChangesDisposable: Disposable? = null

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, because submit calls it.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service_chooser_postal_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        runIfAdded {
            typefaceUtils.applyReweBoldTypeface(heading)

            val postalCodeChanges = RxTextView
                .textChanges(postalCodeInput)
                .observeOnMainThread()

            postalCodeInputTextChangesDisposable = postalCodeChanges
                .subscribe { setPostalCodeSubmitButtonEnabled(progressView.visibility != View.VISIBLE) }

            postalCodeSubmitButton.setOnClickListener {
                SoftInputUtils.hideKeyboard(nonNullContext, postalCodeInput)
                // Sends the raw text; the only check is the five-character gate on the button.
                listener.onPostalCodeSubmitted(postalCodeInput.text.toString())
            }

            // Each selection variant supplies its customerZipCode, and no stored selection yields
            // null.
            val postalCodeFromPreferences = when (val serviceSelection = shopPreferences.shopServiceSelection) {
                null -> null
                is ShopServiceSelection.Delivery -> {
                    serviceSelection.customerZipCode
                }
                is ShopServiceSelection.Pickup -> {
                    serviceSelection.customerZipCode
                }
                is ShopServiceSelection.Parcel -> {
                    serviceSelection.customerZipCode
                }
            }

            // The hint is set even on a restore, unlike the text below.
            postalCodeInput.hint = postalCodeFromPreferences
            // Only on a fresh start, so restored input keeps the user's edits; the cursor is
            // placed after the prefilled text.
            if (savedInstanceState == null) {
                postalCodeInput.run {
                    setText(postalCodeFromPreferences)
                    setSelection(text.length)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(nonNullActivity, R.string.service_chooser_title)
    }

    override fun onDestroyView() {
        // Disposed before the views go, so no text event reaches views that are torn down.
        postalCodeInputTextChangesDisposable = postalCodeInputTextChangesDisposable.safeDispose()
        super.onDestroyView()
    }

    override fun provideSharedElements(): Map<View, String> {
        // Links the input view to a transition name for shared-element animations.
        return mapOf(postalCodeInput to getString(R.string.no_service_plz_input_shared_element))
    }

    /**
     * Showing progress disables submit; hiding it re-enables submit only if the length rule holds.
     */
    fun showProgressView(visible: Boolean) {
        progressView.setGone(!visible)
        setPostalCodeSubmitButtonEnabled(!visible)
    }

    private fun setPostalCodeSubmitButtonEnabled(enabled: Boolean) {
        runIfAdded {
            val postalCode = postalCodeInput

            // With no input view there is no text to check, so the button is kept disabled if it
            // exists.
            if (postalCode == null) {
                postalCodeSubmitButton?.setEnabled(false)
                return@runIfAdded
            }
            // For example, enabled true with "1234" gives false, and enabled false with "12345"
            // also gives false.
            val shouldBeEnabled = enabled && postalCode.text.length == POSTAL_CODE_MAX_LENGTH
            postalCodeSubmitButton.isEnabled = shouldBeEnabled
        }
    }

    /**
     * Implemented by the host context and bound in onAttach.
     */
    interface Listener {
        fun onPostalCodeSubmitted(postalCode: String)
    }
}

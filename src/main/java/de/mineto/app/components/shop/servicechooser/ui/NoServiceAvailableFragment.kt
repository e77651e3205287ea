package de.mineto.app.components.shop.servicechooser.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.validators.Validators

import javax.inject.Inject

class NoServiceAvailableFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite, PostalCodeComposite {

    private lateinit var listener: Listener

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    override val fragment: Fragment get() = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws unless the host context implements Listener, so a wrong host fails on attach
        // rather than on the first click.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Must run before onViewCreated, which reads typefaceUtils.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service_chooser_no_service_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typefaceUtils.applyReweBoldTypeface(requireView().findViewById(R.id.heading))
        // Shows the postal code passed to newInstance. Tapping it lets the listener offer a way to
        // change it.
        requireView().findViewById<TextView>(R.id.postalCodeView)
            .also { it.text = postalCode }
            .setOnClickListener {
                listener.onNoServiceAvailablePostalCodeClick()
            }
        requireView().findViewById<Button>(R.id.sendMailButton)
            .setOnClickListener {
                onSendMailButtonClick()
            }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is applied again whenever this fragment returns to the
        // foreground.
        ActionBarUtils.setTitle(nonNullActivity, R.string.service_chooser_title)
    }

    /**
     * Send button listener, validates the input and sends it to the listener. Shows a dialog in
     * error case.
     */
    private fun onSendMailButtonClick() {
        val emailAddress = requireView().findViewById<EditText>(R.id.emailEditText).text.toString()
        // An invalid address only shows a dialog. The listener is not called, and the typed text
        // stays in the field for correction.
        if (!Validators.isValidEmailAddress(emailAddress)) {
            // Show error
            DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.service_chooser_email_invalid_title)
                .content(R.string.service_chooser_email_invalid_content)
                .positiveText(R.string.back)
                .show()
            return
        }

        // Tell callback
        listener.onNoServiceEmailForSubscription(postalCode, emailAddress)
    }

    companion object {

        /**
         * @param postalCode The postal code to show in this fragment
         * @return A new instance with the visible postal code set to the given one.
         */
        fun newInstance(postalCode: String): NoServiceAvailableFragment {
            // The postal code goes into the arguments bundle, so it is kept when the fragment is
            // recreated. Create instances here rather than through the constructor.
            return NoServiceAvailableFragment()
                .apply { arguments = PostalCodeComposite.newBundle(postalCode) }
        }
    }

    /**
     * A Callback interface to communicate with this fragment
     */
    interface Listener {

        /**
         * Will be called when the postal code is clicked. Use this to let the user decide to change
         * any values.
         */
        fun onNoServiceAvailablePostalCodeClick()

        /**
         * Called when the user subscribes (using his email address) to the given postal code to inform
         * him about any changes in the future.
         *
         * @param postalCode   The postal code to inform the user about any changes in which he's
         *                     interested.
         * @param emailAddress The email address which should be informed about greater things.
         */
        fun onNoServiceEmailForSubscription(postalCode: String, emailAddress: String)

    }

}

/*
 * Shows an editable address form, fills it from the address and customer in the fragment
 * arguments, and saves it through a request model and call supplied by a subclass. The customer
 * type and the invoice flag choose which fields are shown. Invoice addresses also show a country
 * picker loaded from the server. The country text decides whether the address counts as
 * international, which sets the postal code rules and whether a valid postal code loads city
 * suggestions. Every edit sets hasChanges, and the host activity receives the saved address
 * through Listener.
 */
package de.mineto.app.components.shop.address.ui

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import de.mineto.app.R
import de.mineto.app.utils.SoftInputUtils

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import de.mineto.app.api.AddressApi
import de.mineto.app.api.ApiError
import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.models.shop.customer.ApiAddress
import de.mineto.app.api.responses.address.ApiCountry
import de.mineto.app.api.subscribeSafeResponse
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.shop.address.AddressItem
import de.mineto.app.components.shop.address.AddressItemFactory
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.EmptyTextWatcher
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.StringUtils
import de.mineto.app.utils.delegate.haschanges.HasChangesFragment
import de.mineto.app.utils.validators.HouseNumberValidator
import de.mineto.app.utils.validators.MandatoryValidator
import de.mineto.app.utils.validators.PostalCodeValidator
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_address.view.*
import retrofit2.Response

// Falls back to "DE" when no supported country has the given name
internal fun AbstractAddressFragment<*>.findCountryCodyByName(countryName: String?): String =
    supportedCountries.firstOrNull { it.countryName == countryName }?.countryCode ?: "DE"

/**
 * Reads the same loaded country list as findCountryCodyByName, but falls back to a string resource
 * instead of a code.
 */
internal fun AbstractAddressFragment<*>.findCountryNameByCode(countryCode: String?): String =
    supportedCountries.firstOrNull { it.countryCode == countryCode }?.countryName
        ?: getString(R.string.address_country_default)

/**
 * Hides the soft keyboard and focuses the field before opening its suggestion list, so the list
 * opens with the keyboard closed.
 */
internal fun AppCompatAutoCompleteTextView.showDropDownFixed() {
    context?.let { SoftInputUtils.hideKeyboard(it, this) }
    requestFocus()
    showDropDown()
}


/**
 * T is the request model a subclass builds in createRequestAddress and sends through
 * updateOrCreateAddressFunc.
 */
@Suppress("TooManyFunctions")
abstract class AbstractAddressFragment<T : ApiAddress> : InjectableFragment(), HasChangesFragment {

    private val log = Logger(javaClass)

    @Inject
    lateinit var addressApi: AddressApi
    @Inject
    lateinit var addressItemFactory: AddressItemFactory
    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider
    @Inject
    lateinit var logoutTransformer: LogoutTransformer
    @Inject
    lateinit var customerDataApi: CustomerDataApi
    @Inject
    lateinit var mandatoryValidator: MandatoryValidator
    @Inject
    lateinit var snackUtils: SnackUtils

    /**
     * Set from the host context in onAttach, so it is available before any save or delete
     * callback.
     */
    lateinit var listener: Listener

    /**
     * The address as passed in the arguments; edits stay in the views until saveAddress copies
     * them into a new instance.
     */
    protected lateinit var address: Address
    private lateinit var customer: Customer

    /**
     * Holds the country and city requests; onDestroyView clears it, and a cleared composite can
     * still take new requests if the view is created again.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Set by every text and salutation change, reset after the initial fill and when a save
     * starts.
     */
    @Volatile
    override var hasChanges: Boolean = false

    private var isInvoiceAddress: Boolean = false

    /**
     * Filled only when loadCountries succeeds, and loadCountries runs only for invoice addresses,
     * so for other addresses this list stays empty and every code lookup falls back to "DE".
     */
    internal val supportedCountries = mutableListOf<ApiCountry>()

    /**
     * Fields with validators and the address types they apply to, kept in insertion order; city,
     * country and phone are not in this set.
     */
    private var items: Set<AddressItem> = linkedSetOf()

    /**
     * Derived from the country field text on each read, for example "DE" gives false; with an
     * empty country list it is always false.
     */
    private val internationalAddress: Boolean
        get() = findCountryCodyByName(requireView().countryEditText.text.toString()) != "DE"

    private val couldLoadCities: Boolean
        get() = !internationalAddress

    /**
     * Compares against the country stored in the original address, not the previous text, so
     * returning to that country keeps the city and postal code.
     */
    private val countryChangeListener = object : TextWatcher by EmptyTextWatcher {

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Reset adapter if country has been changed
            if (findCountryCodyByName(text.toString()) != address.country) {
                // Dropping the adapter first stops suggestions for the old country from being
                // offered.
                requireView().cityEditText.setAdapter(null)
                requireView().cityEditText.setText(null)
                requireView().postalCodeEditText.setText(null)
            }

            // Setup field appearance and behaviour
            setupPostalCode()
            // Postal code and city rules are rebuilt on every country change because
            // internationalAddress has just changed.
            setupCity()
        }
    }

    private val postalCodeChangeListener = object : TextWatcher by EmptyTextWatcher {

        // Runs on each keystroke, so every valid domestic postal code starts its own city request.
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Auto complete
            val postalCodeCorrect = requireView().postalCodeEditText.validate()
            if (couldLoadCities) {
                if (postalCodeCorrect) {
                    // Load and suggest cities
                    loadAndSuggestCities()
                }
                // Clear adapter if postal code is not valid
                else {
                    // Removes suggestions and the city text so that no city from an earlier postal
                    // code stays behind.
                    requireView().cityEditText.setAdapter(null)
                    requireView().cityEditText.setText(null)
                }
            }
        }
    }

    /**
     * Customer type 0 is treated as a person and any other value as a business; for example type 0
     * with the invoice flag gives PERSON_INVOICE.
     */
    private val addressItemType: AddressItem.Type
        get() = when (AddressUtils.getCustomerType(customer)) {
            0 -> if (isInvoiceAddress) AddressItem.Type.PERSON_INVOICE else AddressItem.Type.PERSON
            else -> if (isInvoiceAddress) AddressItem.Type.BUSINESS_INVOICE else AddressItem.Type.BUSINESS
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement Listener; it is kept to report saved and deleted
        // addresses.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)

        setHandleChildFragmentManagerBackPress(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check bundle integrity
        Bundles.assertBundleIntegrity(arguments)

        // Get arguments
        arguments?.let {
            // The `!!` throws if the address or customer is missing; if there are no arguments at
            // all, both lateinit fields stay unset and the first later read throws.
            address = it.getParcelable("BUNDLE_EXTRA_ADDRESS")!!
            customer = it.getParcelable("BUNDLE_EXTRA_CUSTOMER")!!
            isInvoiceAddress = it.getBoolean("BUNDLE_EXTRA_ADDRESS_IS_INVOICE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState, view)
    }

    override fun onResume() {
        super.onResume()

        // Subscribe text change listeners
        requireView().countryEditText.addTextChangedListener(countryChangeListener)
        // The watchers are attached only while resumed, so the programmatic fill in setupViews,
        // which runs earlier from onViewCreated, neither resets the city nor starts a city
        // request.
        requireView().postalCodeEditText.addTextChangedListener(postalCodeChangeListener)
    }

    override fun onPause() {
        // Unsubscribe text change listeners
        requireView().countryEditText.removeTextChangedListener(countryChangeListener)
        requireView().postalCodeEditText.removeTextChangedListener(postalCodeChangeListener)

        super.onPause()
    }

    override fun onDestroyView() {
        // Drops pending country and city requests so that their callbacks cannot call requireView
        // after the view is gone.
        disposables.clear()

        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns true when back only closed a suggestion popup; the city popup is checked before
        // the country popup.
        var stop = true

        when {
            requireView().cityEditText.isPopupShowing ->
                requireView().cityEditText.dismissDropDown()
            requireView().countryEditText.isPopupShowing ->
                requireView().countryEditText.dismissDropDown()
            else -> stop = super.onBackPressed()
        }

        return stop
    }

    /**
     * Runs in this order: build the validated items, fill the fields from the address on first
     * creation only, configure country before city and postal code, set visibility, then attach
     * the change and save listeners.
     */
    private fun setupViews(savedInstanceState: Bundle?, view: View) {
        items = linkedSetOf(
            // Customer
            addressItemFactory.mandatoryItem(requireView().firstNameEditText, AddressItem.Type.ALL),
            addressItemFactory.mandatoryItem(requireView().lastNameEditText, AddressItem.Type.ALL),
            // Business
            addressItemFactory.mandatoryItem(requireView().companyEditText, AddressItem.Type.BUSINESS),
            addressItemFactory.optionalItem(requireView().companyFirstAffixEditText, AddressItem.Type.BUSINESS_INVOICE),
            addressItemFactory.optionalItem(requireView().tradeRegistryIdEditText, AddressItem.Type.BUSINESS_INVOICE),
            addressItemFactory.optionalItem(requireView().vatIdEditText, AddressItem.Type.BUSINESS_INVOICE),
            // Street
            addressItemFactory.mandatoryItem(requireView().streetEditText, AddressItem.Type.ALL),
            // House number
            addressItemFactory.mandatoryItem(requireView().houseNumberEditText, AddressItem.Type.ALL),
            // Address
            addressItemFactory.optionalItem(requireView().addressAffixEditText, AddressItem.Type.PERSON),
            // Postal code
            addressItemFactory.mandatoryItem(requireView().postalCodeEditText, AddressItem.Type.ALL)
        )

        // Fill fields only when no instance state passed
        if (savedInstanceState == null) {
            // There is only MR and MRS now
            if (address.salutation == Address.SALUTATION_MR) requireView().salutationMrRadioButton.isChecked = true
            else requireView().salutationMrsRadioButton.isChecked = true

            // Fill all fields from address
            requireView().firstNameEditText.setText(address.firstName)
            requireView().lastNameEditText.setText(address.lastName)
            requireView().companyEditText.setText(address.company)
            requireView().companyFirstAffixEditText.setText(address.companyAffix1)
            requireView().tradeRegistryIdEditText.setText(address.commercialRegisterNumber)
            requireView().vatIdEditText.setText(address.taxIdentificationNumber)
            requireView().streetEditText.setText(address.street)
            requireView().houseNumberEditText.setText(address.houseNumber)
            requireView().addressAffixEditText.setText(address.addressAffix)
            requireView().postalCodeEditText.setText(address.postalCode)
            requireView().cityEditText.setText(address.city)
            requireView().phoneNumberEditText.setText(address.phoneNumber)

            // Reset changes flag as everything done by code
            hasChanges = false

            // Set cursor to the end
            requireView().firstNameEditText.setSelection(requireView().firstNameEditText.text?.length ?: 0)

            // Load cities satisfying postal code requirements
            address.postalCode?.let { loadCities(it) }
        }

        // Country must be set strictly before city
        setupCountry()
        // setupCountry only starts the country request, so city and postal code are configured
        // from the country text present at this moment.
        setupCity()
        setupPostalCode()
        // House number
        setupHouseNumber()

        // All views must be configured and enabled and disabled due customer type
        setViewVisibility(addressItemType)

        // Salutation
        arrayOf(requireView().salutationMrRadioButton, requireView().salutationMrsRadioButton).forEach {
            // Any change in the salutation counts as a user edit, whichever button ends up
            // checked.
            it.setOnCheckedChangeListener { _, _ ->
                hasChanges = true
            }
        }

        // Text changes listener
        arrayOf(
            requireView().firstNameEditText, requireView().lastNameEditText, requireView().companyEditText,
            requireView().companyFirstAffixEditText, requireView().tradeRegistryIdEditText, requireView().vatIdEditText,
            requireView().streetEditText, requireView().houseNumberEditText, requireView().addressAffixEditText,
            requireView().postalCodeEditText, requireView().cityEditText, requireView().countryEditText,
            requireView().phoneNumberEditText
        ).forEach {
            // The country and postal code fields get this watcher as well as their own listeners.
            it.addTextChangedListener(object : TextWatcher by EmptyTextWatcher {
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    hasChanges = true
                }
            })
        }

        // Set save button click listener
        requireView().saveButton.setOnClickListener {
            // City is not in items, so it is validated here; because of `&&`, it is checked only
            // once all items pass, and the keyboard is hidden only after a save has started.
            if (AddressUtils.validate(items) && requireView().cityEditText.validate()) {
                // Save address on server
                saveAddress()

                // Hide keyboard as every field has been validated now and no more needed is being input
                SoftInputUtils.hideKeyboard(view.context, view)
            }
        }
    }

    private fun setViewVisibility(addressType: AddressItem.Type) {
        items.forEach {
            // Any field whose item type does not apply to the current address type is hidden.
            val enabledForType = addressType.applies(it.type)
            it.editText.setGone(!enabledForType)
        }
    }

    private fun setupCountry() {
        // Only invoice addresses show a country; for other addresses the method returns before any
        // validator, click handler or country request is set up.
        if (isInvoiceAddress)
            requireView().countryEditText.setVisible()
        else {
            requireView().countryEditText.setGone()
            return
        }

        // For non-invoice address hide country

        // Mandatory validation
        requireView().countryEditText.clearValidators()
        requireView().countryEditText.addValidator(mandatoryValidator)
        // Not focusable, only clickable
        requireView().countryEditText.isFocusable = false
        requireView().countryEditText.isLongClickable = false
        requireView().countryEditText.isClickable = true
        // Click listener shows drop down if there is more than one country to choose from
        requireView().countryEditText.setOnClickListener {
            // The adapter is null until the countries have loaded; with a single country the list
            // is not opened.
            if (null != requireView().countryEditText.adapter && requireView().countryEditText.adapter.count > 1) {
                requireView().countryEditText.showDropDownFixed()
            }
        }

        // Load supported countries and list them
        loadCountries(onLoaded = {
            // Try to determine which text should be set, by default Germany
            val countryName = if (it.size == 1) {
                it.firstOrNull()?.countryName
            } else {
                findCountryNameByCode(address.country ?: "DE")
            }
            // Assign text and possible values for autocomplete
            requireView().countryEditText.setText(countryName)

            // Autocomplete adapter
            val adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_dropdown_item_1line, it.map { country ->
                    country.countryName
                }
            )
            requireView().countryEditText.setAdapter(adapter)
        }, onError = {
            // Show error
            snackUtils.showErrorSnack(
                requireView().addressContainer,
                R.string.error_state_default_error_title
            )
        })
    }

    /**
     * Either the mapped body or a thrown error reaches the callbacks, which run on the main
     * thread; the country list is replaced before onLoaded runs, so lookups inside the callback
     * already see it.
     */
    private fun loadCountries(onLoaded: ((countries: List<ApiCountry>) -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Start progress showing
        requireView().countryProgressView.setVisible()

        // Load
        val countriesSingle = addressApi.requestCountries()

        // Listen for result
        disposables +=
            countriesSingle
                .map { response ->
                    ApiError.getErrorForResponse(response)?.let { throw it }
                    // An ApiError for the response, or a missing body, turns the request into an
                    // error and goes to onError.
                    response.body()
                        ?: throw IllegalArgumentException("Mandatory response body missing")
                }
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                    onSuccess = { countries ->
                        // Stop showing progress
                        requireView().countryProgressView.setGone()

                        supportedCountries.clear()
                        supportedCountries.addAll(countries)

                        // Manual call
                        onLoaded?.invoke(countries)
                    },
                    onError = { throwable ->
                        log.error("Error happened while performing cities search", throwable)

                        // Stop showing progress
                        requireView().countryProgressView.setGone()

                        // Manual call
                        onError?.invoke()
                    })
    }

    private fun setupPostalCode() {
        // Country other than Germany
        val internationalAddress = internationalAddress

        // Replace previous postal code validation
        requireView().postalCodeEditText.validators?.removeAll { it is PostalCodeValidator }

        // Validate postal code for the selected country
        requireView().postalCodeEditText.addValidator(
            PostalCodeValidator(
                requireContext(),
                internationalAddress
            )
        )

        // Configure field for postal code input depending on international address flag
        requireView().postalCodeEditText.inputType = if (internationalAddress) {
            // International postal codes may contain letters, so they get a text keyboard;
            // domestic ones get a number keyboard.
            InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun setupHouseNumber() {
        // Removes an existing house number validator first so this can run more than once without
        // duplicates.
        requireView().houseNumberEditText.validators?.removeAll { it is HouseNumberValidator }
        requireView().houseNumberEditText.addValidator(HouseNumberValidator(requireContext()))
    }

    private fun setupCity() {
        // Mandatory validation
        requireView().cityEditText.clearValidators()
        requireView().cityEditText.addValidator(mandatoryValidator)

        // We reset data only if international address
        if (internationalAddress) {
            requireView().cityEditText.setAdapter(null)
        }

        // With no suggestions a click focuses the field for typing; with more than one it opens
        // the list; with exactly one it does nothing.
        requireView().cityEditText.setOnClickListener {
            // Request focus so user could input city as text
            if (null == requireView().cityEditText.adapter) {
                it.requestFocus()
            }
            // Open drop down if there is more than one option to choose from
            else if (requireView().cityEditText.adapter.count > 1) {
                requireView().cityEditText.showDropDownFixed()
            }
        }
    }

    private fun loadAndSuggestCities() {
        val postalCode = requireView().postalCodeEditText.text.toString()
        // Handles the result by count: 0 cities marks the postal code with an error, 1 fills the
        // city, and more than 1 opens the list that loadCities has just filled.
        loadCities(postalCode, onCitiesLoaded = {
            val resultsNumber = it.size

            when {
                // No data
                resultsNumber == 0 ->
                    requireView().postalCodeEditText.error =
                        getString(R.string.address_postal_code_error_nothing_found)
                // Autofill
                resultsNumber == 1 ->
                    requireView().cityEditText.setText(it.firstOrNull())
                // Dropdown with options
                resultsNumber > 1 ->
                    requireView().cityEditText.showDropDownFixed()
            }
        }, onLoadingError = {
            // Show error
            snackUtils.showErrorSnack(
                requireView().addressContainer,
                R.string.address_postal_code_error_service
            )
        })
    }

    /**
     * Works like loadCountries, but the result goes into the city adapter before the callback
     * runs, so callers can open the drop-down at once.
     */
    private fun loadCities(
        postalCode: String,
        onCitiesLoaded: ((items: List<String?>) -> Unit)? = null,
        onLoadingError: (() -> Unit)? = null
    ) {
        // Start progress showing
        requireView().postalCodeProgressView.setVisible()

        // Load
        val citiesSingle: Single<Response<List<String>>> = addressApi.requestPostalCodes(postalCode)

        // Listen for result
        disposables +=
            citiesSingle
                .map { response ->
                    ApiError.getErrorForResponse(response)?.let { throw it }
                    response.body() ?: throw IllegalArgumentException("Mandatory response body missing")
                }
                .subscribeOnIO()
                .observeOnMainThread()
                .subscribeBy(
                    onSuccess = { items ->
                        // Stop showing progress
                        requireView().postalCodeProgressView.setGone()

                        // Set cities adapter
                        requireView().cityEditText.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_dropdown_item_1line, items
                            )
                        )

                        // Manual call
                        onCitiesLoaded?.invoke(items)
                    },
                    onError = { throwable ->
                        log.error("Error happened while performing cities search", throwable)

                        // Stop showing progress
                        requireView().postalCodeProgressView.setGone()

                        // Manual call
                        onLoadingError?.invoke()
                    })
    }

    /**
     * Takes the authorization, runs the subclass call with the mapped request model, and applies
     * the logout transformer to authorization errors; the callbacks run on the main thread.
     */
    private fun updateOrCreateAddressOnServer(address: Address) {
        val updateSingle = currentAuthProvider.provideAuthorization()
            .flatMap(updateOrCreateAddressFunc(createRequestAddress(address)))
            .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

        updateSingle.observeOnMainThread().subscribeSafeResponse(onSuccess = { response ->
            // Prevent possible crash due to detached from UI
            if (isAdded) {
                val apiAddress = response.body() ?: throw IllegalArgumentException("Mandatory response body missing")

                // Manual call
                listener.onAddressSaved(address.copy(id = apiAddress.addressId))
            }
        }, onError = { error ->
            log.debug("Error happened while authorizing", error)

            // Prevent possible crash due to detached from UI
            if (isAdded) {
                // Show error
                snackUtils.showErrorSnack(requireView().addressContainer, R.string.error_snack_address)
            }
        })
    }

    /**
     * Optional fields become null when blank, while mandatory fields are sent as typed; for a
     * non-invoice address the country code is always "DE" because no countries are loaded.
     */
    private fun saveAddress() {
        // Get all values from UI
        val addressAffix = StringUtils.blankToNull(requireView().addressAffixEditText.text.toString())
        val countryCode = findCountryCodyByName(requireView().countryEditText.text.toString())
        val city = requireView().cityEditText.text.toString()
        val commercialRegisterNumber = StringUtils.blankToNull(requireView().tradeRegistryIdEditText.text.toString())
        val company = StringUtils.blankToNull(requireView().companyEditText.text.toString())
        val companyAffix1 = StringUtils.blankToNull(requireView().companyFirstAffixEditText.text.toString())
        val firstName = requireView().firstNameEditText.text.toString()
        val houseNumber = requireView().houseNumberEditText.text.toString()
        val lastName = requireView().lastNameEditText.text.toString()
        val phoneNumber = requireView().phoneNumberEditText.text.toString()
        val postalCode = requireView().postalCodeEditText.text.toString()
        val salutation = if (requireView().salutationMrRadioButton.isChecked) {
            Address.SALUTATION_MR
        } else {
            Address.SALUTATION_MRS
        }
        val street = requireView().streetEditText.text.toString()
        val taxIdentificationNumber = StringUtils.blankToNull(requireView().vatIdEditText.text.toString())

        // Update address
        val updateAddress = address.copy(
            addressAffix = addressAffix,
            country = countryCode,
            city = city,
            commercialRegisterNumber = commercialRegisterNumber,
            company = company,
            companyAffix1 = companyAffix1,
            firstName = firstName,
            houseNumber = houseNumber,
            lastName = lastName,
            phoneNumber = phoneNumber,
            postalCode = postalCode,
            salutation = salutation,
            street = street,
            taxIdentificationNumber = taxIdentificationNumber
        )

        // Reset changes flag cause we just performed save operation with our current state
        hasChanges = false

        // Save on server
        updateOrCreateAddressOnServer(updateAddress)
    }

    interface Listener {
        fun onAddressSaved(address: Address)

        fun onAddressDeleted()
    }

    /**
     * Maps the edited address to the request model sent by updateOrCreateAddressFunc.
     */
    abstract fun createRequestAddress(address: Address): T

    /**
     * Given the request model, returns the call run with the current authorization; its response
     * body must provide the address id.
     */
    abstract fun updateOrCreateAddressFunc(address: T): Function<Authorization, Single<Response<T>>>
}

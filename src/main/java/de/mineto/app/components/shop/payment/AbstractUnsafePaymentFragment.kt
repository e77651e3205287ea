/*
 * Base for payment screens that need the customer's birthdate. It keeps a local birthdate, loaded
 * from the order holder's customer in onCreate, and updates it from a BirthdatePickerDialog whose
 * buttons are routed to onClick. A confirmed date that is old enough is stored both locally and on
 * the customer copy in the order holder, and then subclasses refresh their UI. A date that is too
 * young triggers onCustomerNotEighteen and an info dialog instead. createUpdateCustomerRequest
 * sends the customer to the backend when the birthdate check reports a change. orderHolder must be
 * injected before onCreate runs, or the lateinit access throws.
 */
package de.mineto.app.components.shop.payment

import android.content.DialogInterface
import android.os.Bundle

import de.mineto.app.R
import de.mineto.app.components.customer.CustomerDataController
import de.mineto.app.components.customer.CustomerUtils
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.payment.Constants.MINIMUM_USER_AGE
import de.mineto.app.components.shop.payment.ui.BirthdatePickerDialog
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.date.DateUtils
import de.mineto.common.extensions.toYearMonthDayString

import io.reactivex.Completable

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

abstract class AbstractUnsafePaymentFragment : AbstractPaymentFragment(),
    SupportFragmentNullabilityHelperComposite,
    DialogInterface.OnClickListener {

    @Inject
    protected lateinit var orderHolder: MutableOrderHolder

    @Inject
    lateinit var customerDataController: CustomerDataController

    protected var birthdate: Date? = null

    protected abstract fun onCustomerNotEighteen()

    protected abstract fun updateBirthdateRelatedUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        birthdate = readBirthdate()
    }

    /**
     * Keeps today's day and month and lowers the year by 18, using the lenient default calendar,
     * so a 29 February start rolls to 1 March in a non-leap target year; the time of day is left
     * unchanged.
     */
    protected fun createCalendarEighteenYearsFromNow(): Calendar {
        val calendar = Calendar.getInstance(Locale.GERMANY)
        calendar.set(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        return calendar
    }

    /**
     * The check runs at subscription time against the current field value. When a change is
     * reported, the customer is sent with !!, so a missing customer becomes an error of this
     * Completable; otherwise it completes at once.
     */
    protected fun createUpdateCustomerRequest(): Completable = Completable.defer {
        when {
            hasBirthdateChanged() -> customerDataController.updateCustomerInformation(orderHolder.customer!!)

            else -> Completable.complete()
        }

    }

    /**
     * Returns null when the order holder has no customer; otherwise it returns whatever
     * CustomerUtils parses from the stored birthdate string.
     */
    protected fun readBirthdate(): Date? {
        return orderHolder.customer?.let { CustomerUtils.parseBirthdate(it.birthdate) }
    }

    /**
     * Sets both the field and the order holder's customer copy, with the date formatted as
     * year-month-day; if there is no customer, only the field changes.
     */
    private fun writeBirthdate(birthdate: Date) {
        this.birthdate = birthdate
        orderHolder.customer?.let { orderHolder.customer = it.copy(birthdate = birthdate.toYearMonthDayString()) }
    }

    private fun hasBirthdateChanged(): Boolean {
        val newBirthdate = birthdate
        val oldBirthdate = readBirthdate()
        return when {
            newBirthdate != null && oldBirthdate != null -> DateUtils.isSameYearMonthDay(newBirthdate, oldBirthdate)

            else -> newBirthdate != null || oldBirthdate != null
        }
    }

    /**
     * Clicks from any other dialog, and any button other than positive or negative, are ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (dialog !is BirthdatePickerDialog) return
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                val newBirthdate = dialog.currentCalendar.time

                // The dialog is closed only after the age check passes, so a date that is too
                // young leaves the picker open while the info dialog is shown.
                if (DateUtils.getDiffInYears(newBirthdate, Date()) >= MINIMUM_USER_AGE) {
                    dialog.close()

                    val chosenBirthdate = dialog.currentCalendar.time
                    writeBirthdate(birthdate = chosenBirthdate)
                    updateBirthdateRelatedUi()
                } else {
                    onCustomerNotEighteen()
                    DialogUtils.dialogBuilder(nonNullContext)
                        .title(R.string.payment_invoice_birthdate)
                        .positiveText(R.string.back)
                        .content(getString(R.string.payment_invoice_birthdate_fail))
                        .show()
                }
            }

            DialogInterface.BUTTON_NEGATIVE -> dialog.close()
        }
    }
}

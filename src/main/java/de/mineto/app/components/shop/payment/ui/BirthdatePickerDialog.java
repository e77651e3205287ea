/*
 * Shows a date picker that stays open until close() is called, sends both of its buttons to one
 * click listener, and reads the picked day back as a Calendar through getCurrentCalendar.
 */
package de.mineto.app.components.shop.payment.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;
import de.mineto.common.extensions.CalendarExtensions;

import java.util.Calendar;
import java.util.Locale;

public class BirthdatePickerDialog extends DatePickerDialog {

    public BirthdatePickerDialog(Context context, OnDateSetListener callBack, int year, int month, int day) {
        super(context, callBack, year, month, day);
    }

    /**
     * Button clicks and other dismiss paths land here, so leaving this empty keeps the dialog
     * open; only close() hides it.
     */
    @Override
    public void dismiss() {
        // do not close date picker dialog automatically.
    }

    public void close() {
        super.dismiss();
    }

    public Calendar getCurrentCalendar() {
        DatePicker datePicker = getDatePicker();

        Calendar calendar = Calendar.getInstance(Locale.GERMANY);
        // set() replaces only year, month and day, so hour, minute and second still come from the
        // moment of getInstance; the time part is left to withTimeAtMidnight.
        calendar.set(datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth());

        return CalendarExtensions.withTimeAtMidnight(calendar);
    }

    public static BirthdatePickerDialog build(Context context, Calendar calendar, DialogInterface.OnClickListener listener) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(calendar);
        Preconditions.checkNotNull(listener);

        // Calendar and DatePicker both count months from zero, so 15 March 1990 gives MONTH 2 and
        // the picker opens on March.
        BirthdatePickerDialog datePickerDialog = new BirthdatePickerDialog(context,
                null,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The shared listener tells the two buttons apart by its which argument.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.apply), listener);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), listener);

        return datePickerDialog;
    }
}

/*
 * Payment validator for BLZ input, using the base class's full-match regex check.
 */
package de.mineto.app.utils.validators;

import android.content.Context;

import de.mineto.app.R;

import static de.mineto.app.utils.Preconditions.checkNotNull;

public class PaymentBlzValidator extends AbstractPaymentRegexValidator {
    /**
     * Exactly eight digits, and the first must be 1 to 8. "10020030" passes; "00020030" and
     * "90020030" fail.
     */
    private static final String BLZ_REGEX = "[1-8][0-9]{2}[0-9]{5}";

    public PaymentBlzValidator(Context context) {
        super(checkNotNull(context), BLZ_REGEX, R.string.payment_invalid_blz);
    }
}

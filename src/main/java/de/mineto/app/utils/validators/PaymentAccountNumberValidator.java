/*
 * Payment validator for account numbers, using the base class's full-match, case-insensitive regex
 * check with its own error string.
 */
package de.mineto.app.utils.validators;

import android.content.Context;

import de.mineto.app.R;

import static de.mineto.app.utils.Preconditions.checkNotNull;

public class PaymentAccountNumberValidator extends AbstractPaymentRegexValidator {
    /**
     * Allows 1 to 12 letters, digits or underscores. "12345" passes, while thirteen digits or
     * "12-34" fail.
     */
    private static final String ACCOUNT_NUMBER_REGEX = "^\\w{1,12}$";

    public PaymentAccountNumberValidator(Context context) {
        super(checkNotNull(context), ACCOUNT_NUMBER_REGEX,
                R.string.payment_invalid_account_number);
    }
}

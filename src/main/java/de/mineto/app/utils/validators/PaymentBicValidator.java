package de.mineto.app.utils.validators;

import android.content.Context;

import de.mineto.app.R;

import static de.mineto.app.utils.Preconditions.checkNotNull;

public class PaymentBicValidator extends AbstractPaymentRegexValidator {
    /**
     * Bank code (4 letters), country (2 letters), location (2 alphanumerics) and an optional
     * branch (3 alphanumerics); "COBADEFFXXX" and "COBADEFF" pass.
     */
    private static final String BIC_REGEX = "[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?";

    public PaymentBicValidator(Context context) {
        super(checkNotNull(context), BIC_REGEX, R.string.payment_invalid_bic);
    }
}

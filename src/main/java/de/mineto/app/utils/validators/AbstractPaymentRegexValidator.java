/*
 * Base for payment-field validators that accept text only when all of it matches one
 * case-insensitive regular expression; the subclass supplies the pattern and the error string's
 * resource id.
 */
package de.mineto.app.utils.validators;

import android.content.Context;

import com.rengwuxian.materialedittext.validation.METValidator;

import static de.mineto.app.utils.Preconditions.checkNotNull;

import java.util.regex.Pattern;

abstract class AbstractPaymentRegexValidator extends METValidator {

    private final Pattern mPattern;

    AbstractPaymentRegexValidator(Context context, String regex, int errorMessage) {
        super(checkNotNull(context).getString(errorMessage));
        checkNotNull(regex);
        this.mPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        checkNotNull(text);

        // matches() needs the whole text to fit the pattern, not a substring. isEmpty is ignored,
        // so empty text passes only if the regex allows it.
        return mPattern.matcher(text).matches();
    }
}

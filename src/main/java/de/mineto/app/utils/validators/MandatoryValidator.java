/*
 * Form validator that rejects missing input. The error text for a mandatory field is read from
 * resources once, in the constructor.
 */
package de.mineto.app.utils.validators;

import android.content.Context;

import com.rengwuxian.materialedittext.validation.METValidator;

import de.mineto.app.R;

import static de.mineto.app.utils.Preconditions.checkNotNull;
import static de.mineto.app.utils.StringUtils.isBlank;

import javax.inject.Inject;

public class MandatoryValidator extends METValidator {

    @Inject
    public MandatoryValidator(
            Context context) {
        super(checkNotNull(context).getString(R.string.validator_mandatory_error));
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        checkNotNull(text);

        // The input passes only when the caller's isEmpty flag is false and isBlank also returns
        // false for the text itself.
        return !isEmpty && !isBlank(text);
    }
}

/*
 * Form validator that hands its pass rule to LoginUtils.isPasswordValid and ignores isEmpty. The
 * caller passes the error text itself, not a resource id.
 */
package de.mineto.app.utils.validators;

import com.rengwuxian.materialedittext.validation.METValidator;

import de.mineto.app.components.login.LoginUtils;

import static de.mineto.app.utils.Preconditions.checkNotNull;

public class PasswordValidator extends METValidator {

    public PasswordValidator(String message) {
        super(checkNotNull(message));
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return LoginUtils.isPasswordValid(checkNotNull(text));
    }
}

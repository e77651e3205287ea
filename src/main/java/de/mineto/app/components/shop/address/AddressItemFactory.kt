/*
 * Builds AddressItems that all share one injected MandatoryValidator. mandatoryItem attaches the
 * validator to the field, and optionalItem leaves the field without it.
 */
package de.mineto.app.components.shop.address

import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.utils.validators.MandatoryValidator
import javax.inject.Inject

class AddressItemFactory @Inject
constructor(val mandatoryValidator: MandatoryValidator) {
    fun mandatoryItem(editText: MaterialEditText, type: AddressItem.Type): AddressItem {
        return AddressItem(mandatoryValidator, editText, type, true)
    }

    fun optionalItem(editText: MaterialEditText, type: AddressItem.Type): AddressItem {
        return AddressItem(mandatoryValidator, editText, type, false)
    }
}

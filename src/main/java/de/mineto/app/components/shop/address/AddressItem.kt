/*
 * Wraps an address form field together with a type tag and, for mandatory fields, the shared
 * mandatory validator. The validator is attached once when the item is built. Validation skips
 * fields that are not visible.
 */
package de.mineto.app.components.shop.address

import android.view.View
import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.utils.validators.MandatoryValidator

class AddressItem(validator: MandatoryValidator, val editText: MaterialEditText, val type: AddressItem.Type, mandatory: Boolean) {
    init {
        if (mandatory) {
            editText.addValidator(validator)
        }
    }
    /**
     * A field that is INVISIBLE or GONE passes without running its validators, so only visible
     * fields can fail.
     */
    fun validate(): Boolean {
        return editText.visibility != View.VISIBLE || editText.validate()
    }

    sealed class Type {
        /**
         * True when this type falls under the group named by other: any type falls under ALL, and
         * the invoice types also fall under their base type. For example,
         * PERSON_INVOICE.applies(PERSON) is true but PERSON.applies(PERSON_INVOICE) is false.
         */
        abstract fun applies(other: Type): Boolean

        object ALL : Type() {
            override fun applies(other: Type): Boolean {
                return true
            }
        }

        object BUSINESS : Type() {
            override fun applies(other: Type): Boolean {
                return other === ALL || other === this
            }
        }
        object BUSINESS_INVOICE : Type() {
            override fun applies(other: Type): Boolean {
                return other === ALL || other === BUSINESS || other === this
            }
        }
        object PERSON : Type() {
            override fun applies(other: Type): Boolean {
                return other === ALL || other === this
            }
        }
        object PERSON_INVOICE : Type() {
            override fun applies(other: Type): Boolean {
                return other === ALL || other === PERSON || other === this
            }
        }
    }
}

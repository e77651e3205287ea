/*
 * Base for the shopping list screens: it sets canSetFixedOrientation to false only when the device
 * runs API level O.
 */
package de.mineto.app.components.shoppinglist

import android.os.Build

import de.mineto.app.base.BaseActivity

abstract class BaseShoppingListActivity : BaseActivity(){

    init {
        canSetFixedOrientation = Build.VERSION.SDK_INT !=  Build.VERSION_CODES.O
    }
}

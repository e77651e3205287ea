/*
 * Dagger subcomponent that injects ProductRecallDialogFragment from ProductRecallModule; it is
 * obtained through ProductRecallComponent.productRecallFragmentComponent with a module instance.
 */
package de.mineto.app.components.products.recall

import dagger.Subcomponent
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment

@Subcomponent(modules = arrayOf(
        ProductRecallModule::class
))
interface ProductRecallFragmentComponent{
    fun inject(fragment: ProductRecallDialogFragment)
}

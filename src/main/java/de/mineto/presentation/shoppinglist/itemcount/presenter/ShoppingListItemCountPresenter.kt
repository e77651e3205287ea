/*
 * Declares no members of its own; the create and destroy lifecycle calls come from BasePresenter.
 */
package de.mineto.presentation.shoppinglist.itemcount.presenter

import de.mineto.presentation.BasePresenter

interface ShoppingListItemCountPresenter : BasePresenter

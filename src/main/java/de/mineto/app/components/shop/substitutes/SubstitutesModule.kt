/*
 * Binds the substitutes screen's model, view and presenter for injection. Model and Presenter
 * resolve to their Impl classes, while the view and the substitute list come from the instances
 * passed to the constructor.
 */
package de.mineto.app.components.shop.substitutes

import dagger.Module
import dagger.Provides
import de.mineto.app.components.shop.substitutes.model.Model
import de.mineto.app.components.shop.substitutes.model.ModelImpl
import de.mineto.app.components.shop.substitutes.presenter.Presenter
import de.mineto.app.components.shop.substitutes.presenter.PresenterImpl
import de.mineto.app.components.shop.substitutes.view.View
import de.mineto.app.models.ParcelableSubstituteData

@Module
class SubstitutesModule(private val view: View, private val modelState: ModelState) {

    @Provides
    fun provideModel(model: ModelImpl): Model = model

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: PresenterImpl): Presenter = presenter

    /**
     * Unwraps the list so injected classes can request List<ParcelableSubstituteData> directly.
     */
    @Provides
    fun provideSubstituteDataList(): List<ParcelableSubstituteData> = modelState.substituteDataList
}

/*
 * Registers Dagger bindings for categories: presentation mapper, domain repository and remote data
 * source. Each abstract @Binds method makes Dagger supply the concrete parameter type wherever the
 * returned interface is requested. Dagger must be able to build each concrete type itself.
 */
package de.mineto.app.components.shop.landingpage

import dagger.Binds
import dagger.Module
import de.mineto.api.category.ApiDataCategoryRemote
import de.mineto.common.Mapper
import de.mineto.data.category.repository.DataCategoryRemote
import de.mineto.data.category.repository.DataCategoryRepository
import de.mineto.domain.category.model.Category
import de.mineto.domain.category.repository.CategoryRepository
import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.category.model.PresentationCategoryMapper

@Module
internal abstract class CategoryModule {

    @Binds
    abstract fun provideCategoryMapper(mapper: PresentationCategoryMapper): Mapper<Category, PresentationCategory>

    @Binds
    abstract fun provideCategoryRepository(repository: DataCategoryRepository): CategoryRepository
    @Binds
    abstract fun provideDataCategoryRemote(remote: ApiDataCategoryRemote): DataCategoryRemote

}

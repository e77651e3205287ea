package de.mineto.app.inject.modules

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.productmapper.ProductMappingsPersisterImpl
import javax.inject.Named

@Module
class SharedPrefsPersisterModule {

    /**
     * A Moshi of its own for what is persisted in SharedPreferences, apart from the API one.
     */
    @Provides
    @Named(SHARED_PREFS_PERSISTER)
    fun providePersisterMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    fun provideProductMappingsPersister(context: Context, @Named(SHARED_PREFS_PERSISTER) moshi: Moshi): ProductMappingsPersister =
            ProductMappingsPersisterImpl(context, moshi)

    companion object {
        private const val SHARED_PREFS_PERSISTER = "shared_prefs_persister"
    }
}

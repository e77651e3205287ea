/*
 * Supplies SharedPreferences persistence with its own Moshi and builds the product-mappings
 * persister on top of it. The Moshi is provided under a @Named qualifier that the persister
 * provider also requests, so Dagger hands that provider this instance. That instance reads and
 * writes dates as epoch milliseconds through the nested adapter.
 */
package de.mineto.app.inject.modules

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.productmapper.ProductMappingsPersisterImpl
import java.util.Date
import javax.inject.Named

@Module
class SharedPrefsPersisterModule {

    /**
     * A Moshi of its own for what is persisted in SharedPreferences, apart from the API one. The
     * persisted products hold dates (OfferDuration), kept as epoch milliseconds.
     */
    @Provides
    @Named(SHARED_PREFS_PERSISTER)
    fun providePersisterMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, DateMillisAdapter.nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    fun provideProductMappingsPersister(context: Context, @Named(SHARED_PREFS_PERSISTER) moshi: Moshi): ProductMappingsPersister =
            ProductMappingsPersisterImpl(context, moshi)

    /**
     * Registered wrapped in nullSafe(), so a JSON null and a null Date are handled by that wrapper
     * and never reach these methods. For example, a Date whose time is 1500 is written as the
     * number 1500 and read back from it.
     */
    private object DateMillisAdapter : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader) = Date(reader.nextLong())

        override fun toJson(writer: JsonWriter, value: Date?) {
            writer.value(value!!.time)
        }
    }

    companion object {
        private const val SHARED_PREFS_PERSISTER = "shared_prefs_persister"
    }
}

/*
 * Stores product mappings as one JSON string in a private SharedPreferences file, converting with
 * a Moshi list adapter built once at construction. save serializes the list and replaces the
 * file's contents, and restore reads the string back and parses it. restore returns null if no
 * string was ever saved.
 */
package de.mineto.app.components.productmapper

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import javax.inject.Named

class ProductMappingsPersisterImpl(context: Context, @Named("shared_prefs_persister") moshi: Moshi) : ProductMappingsPersister {

    private val adapter: JsonAdapter<List<PlaintextProductMapping>>
    private val sharedPreferences: SharedPreferences

    init {
        adapter = moshi.adapter(Types.newParameterizedType(List::class.java, PlaintextProductMapping::class.java))
        sharedPreferences = context.getSharedPreferences(KEY_MAPPINGS_SHARED_PREFS, Context.MODE_PRIVATE)
    }

    override fun save(mappings: List<PlaintextProductMapping>) {
        val json = adapter.toJson(mappings)
        // clear() removes every other key in this preferences file in the same edit, and apply()
        // writes asynchronously, so the call returns before the data reaches disk.
        sharedPreferences.edit().clear().putString(KEY_PRODUCT_MAPPINGS_PERSISTED, json).apply()
    }

    override fun restore(): List<PlaintextProductMapping>? {
        val jsonString = sharedPreferences.getString(KEY_PRODUCT_MAPPINGS_PERSISTED, null) ?: return null
        // fromJson returns null for a JSON null literal and throws on malformed or mismatched
        // JSON.
        return adapter.fromJson(jsonString)
    }

    private companion object {

        /**
         * Names for shared prefs and keys
         */
        @Deprecated("")
        private const val KEY_MAPPINGS_SHARED_PREFS = "mappings_shared_prefs"
        @Deprecated("")
        private const val KEY_PRODUCT_MAPPINGS_PERSISTED = "product_mappings_persisted"
    }
}

package de.mineto.app.inject.modules

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class GoogleServicesModule {

    /**
     * The key is the `google_api_key` string of the build's Google services resources; without it
     * the key is empty.
     */
    @Provides
    fun provideGoogleApiKey(context: Context): String {
        val id = context.resources.getIdentifier(GOOGLE_API_KEY, "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }

    companion object {
        private const val GOOGLE_API_KEY = "google_api_key"
    }
}

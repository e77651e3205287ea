package de.mineto.app.components.appindexing

import android.net.Uri

class ReweUrl(
        @Schemas.Schema private val schema: String,
        private val url: String
) {
    fun toAppUri(): Uri {
        val completeUrl = "android-app://com.example.storeapp/$schema/$url"
        return Uri.parse(completeUrl)
    }

    fun toWebUrl(): String {
        return "$schema://$url"
    }
}

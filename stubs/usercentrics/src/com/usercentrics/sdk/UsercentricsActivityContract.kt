// Stand-in for the consent SDK's UsercentricsActivity arguments and result contract.
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

class UsercentricsActivityArguments(
    val settingsId: String,
    val userOptions: UserOptions?,
    val predefinedUISettings: PredefinedUISettings?
)

class UsercentricsActivityContract {

    fun createIntent(context: Context, input: UsercentricsActivityArguments): Intent {
        UsercentricsActivity.activityArguments = input
        return Intent(context, UsercentricsActivity::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    fun parseResult(resultCode: Int, intent: Intent?): List<UCServiceConsentStatus> {
        if (resultCode != Activity.RESULT_OK) return emptyList()
        val result = intent?.getSerializableExtra(UsercentricsActivity.RESULT_DATA_KEY) as? ArrayList<UCServiceConsentStatus>
        return result.orEmpty()
    }
}

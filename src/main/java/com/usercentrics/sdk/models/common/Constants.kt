/*
 * Defines internal message strings that the SDK reports when a call's preconditions fail, covering
 * initialization, predefined UI setup, TCF arguments and decision types.
 */
package com.usercentrics.sdk.models.common

internal const val NOT_INITIALIZED_ERROR = "The UsercentricsSDK *must* be initialized before calling any method"

internal const val NOT_PREDEFINED_UI_ERROR =
    "To use the Usercentrics Predefined UI you *must* pass the predefinedUI Option"

internal const val NULL_APP_CONTEXT_ANDROID_ERROR = "The provided application context *must* not be null"

internal const val SET_CMP_ID_ERROR =
    "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled"

internal const val REQUIRES_FROM_LAYER =
    "A TCF_DECISION_UI_LAYER *must* be passed as an argument in order to execute this method"

/**
 * This message and the next differ only in the decision type they name.
 */
internal const val MUST_BE_USER_DECISION =
    "Passed argument *decisions* must be of type UserDecision"

internal const val MUST_BE_TCF_USER_DECISIONS =
    "Passed argument *decisions* must be of type TCFUserDecisions"

/**
 * Unlike the others, this message also points the user to the installation guide for the UI
 * module.
 */
internal const val GET_VIEW_ERROR =
        "Something went wrong while creating PredefinedUI | Please make sure you have [installed UsercentricsUI](https://docs.usercentrics.com/cmp_in_app_sdk/latest/getting_started/install/))"

// Stand-in for the Kotlin extension of Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging-ktx),
// which no registry serves here. Firebase itself comes from the served firebase-common-ktx.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

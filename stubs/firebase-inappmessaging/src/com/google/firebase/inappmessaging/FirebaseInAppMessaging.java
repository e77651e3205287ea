// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no registry
// serves here. No message is ever shown.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  private FirebaseInAppMessaging() {
  }

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }
}

// Stand-in for Firebase Remote Config's value type (com.google.firebase:firebase-config), which no registry
// serves here.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

  String asString();

  boolean asBoolean();
}

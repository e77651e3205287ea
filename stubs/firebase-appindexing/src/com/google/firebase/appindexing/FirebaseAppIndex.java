// Stand-in for Firebase App Indexing's index (com.google.firebase:firebase-appindexing), which no registry
// serves here. Updates complete successfully; nothing leaves the device.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAppIndex {

  private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

  private FirebaseAppIndex() {
  }

  public static FirebaseAppIndex getInstance() {
    return INSTANCE;
  }

  public static FirebaseAppIndex getInstance(Context context) {
    return INSTANCE;
  }

  public Task<Void> update(Indexable... indexables) {
    return Tasks.forResult(null);
  }
}

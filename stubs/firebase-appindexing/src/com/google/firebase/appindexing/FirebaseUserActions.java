// Stand-in for Firebase App Indexing's user actions (com.google.firebase:firebase-appindexing), which no
// registry serves here. Start and end complete successfully; nothing leaves the device.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {

  private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

  private FirebaseUserActions() {
  }

  public static FirebaseUserActions getInstance() {
    return INSTANCE;
  }

  public static FirebaseUserActions getInstance(Context context) {
    return INSTANCE;
  }

  public Task<Void> start(Action action) {
    return Tasks.forResult(null);
  }

  public Task<Void> end(Action action) {
    return Tasks.forResult(null);
  }
}

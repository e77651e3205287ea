// Stand-in for Firebase Performance Monitoring's URL connection wrapper (com.google.firebase:firebase-perf),
// which no registry serves here. The connection is returned as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

  private FirebasePerfUrlConnection() {
  }

  public static Object instrument(Object connection) {
    return connection;
  }
}

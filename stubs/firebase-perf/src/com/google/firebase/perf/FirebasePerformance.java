// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// serves here. Traces start and stop; nothing is reported.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

  private FirebasePerformance() {
  }

  public static Trace startTrace(String name) {
    Trace trace = new Trace(name);
    trace.start();
    return trace;
  }
}

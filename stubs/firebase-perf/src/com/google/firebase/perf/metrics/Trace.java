// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which no
// registry serves here. Starting and stopping a trace reports nothing.
package com.google.firebase.perf.metrics;

public class Trace {

  private final String name;

  public Trace(String name) {
    this.name = name;
  }

  public void start() {
  }

  public void stop() {
  }

  @Override
  public String toString() {
    return name;
  }
}

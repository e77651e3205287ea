// Stand-in for Cloud Storage for Firebase's reference (com.google.firebase:firebase-storage), which no
// registry serves here. It holds its location.
package com.google.firebase.storage;

public class StorageReference {

  private final String location;

  StorageReference(String location) {
    this.location = location;
  }

  @Override
  public String toString() {
    return location;
  }
}

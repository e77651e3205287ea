// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no registry serves
// here. It hands out references; nothing is downloaded.
package com.google.firebase.storage;

public class FirebaseStorage {

  private static final FirebaseStorage INSTANCE = new FirebaseStorage();

  private FirebaseStorage() {
  }

  public static FirebaseStorage getInstance() {
    return INSTANCE;
  }

  public StorageReference getReference(String location) {
    return new StorageReference(location);
  }
}

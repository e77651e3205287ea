// Stand-in for Firebase App Indexing's Indexable (com.google.firebase:firebase-appindexing), which no
// registry serves here.
package com.google.firebase.appindexing;

public interface Indexable {
}

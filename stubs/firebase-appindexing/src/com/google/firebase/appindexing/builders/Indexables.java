// Stand-in for Firebase App Indexing's Indexables factory (com.google.firebase:firebase-appindexing), which
// no registry serves here.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public final class Indexables {

  private Indexables() {
  }

  public static Indexable newSimple(String name, String url) {
    return digitalDocumentBuilder().setName(name).setUrl(url).build();
  }

  public static DigitalDocumentBuilder digitalDocumentBuilder() {
    return new DigitalDocumentBuilder();
  }
}

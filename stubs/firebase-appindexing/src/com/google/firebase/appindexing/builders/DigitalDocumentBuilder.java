// Stand-in for Firebase App Indexing's digital document builder (com.google.firebase:firebase-appindexing),
// which no registry serves here.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public final class DigitalDocumentBuilder {

  private String name;
  private String url;
  private String image;
  private String description;

  DigitalDocumentBuilder() {
  }

  public DigitalDocumentBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public DigitalDocumentBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public DigitalDocumentBuilder setImage(String image) {
    this.image = image;
    return this;
  }

  public DigitalDocumentBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  public Indexable build() {
    return new Indexable() {
      @Override
      public String toString() {
        return name + " " + url + " " + image + " " + description;
      }
    };
  }
}

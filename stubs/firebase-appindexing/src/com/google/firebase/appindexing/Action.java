// Stand-in for Firebase App Indexing's Action and its builder (com.google.firebase:firebase-appindexing),
// which no registry serves here.
package com.google.firebase.appindexing;

public interface Action {

  class Builder {

    public static final String VIEW_ACTION = "ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    private final String type;
    private String name;
    private String url;
    private String webUrl;
    private String status;

    public Builder(String type) {
      this.type = type;
    }

    public Builder setObject(String name, String url, String webUrl) {
      this.name = name;
      this.url = url;
      this.webUrl = webUrl;
      return this;
    }

    public Builder setActionStatus(String status) {
      this.status = status;
      return this;
    }

    public Action build() {
      return new Action() {
        @Override
        public String toString() {
          return type + " " + status + " " + name + " " + url + " " + webUrl;
        }
      };
    }
  }
}

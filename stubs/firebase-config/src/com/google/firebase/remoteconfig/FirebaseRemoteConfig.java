// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here.
// It holds the in-app defaults and answers from them; fetchAndActivate completes without a server.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {

  private static FirebaseRemoteConfig instance;

  private volatile Map<String, String> values = Collections.emptyMap();

  private FirebaseRemoteConfig() {
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /**
   * The settings are dropped here, while the library stores them for its fetches.
   */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Reads {@code <defaultsMap><entry><key/><value/></entry>...} from an XML resource. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> defaults = new HashMap<>();
    try (XmlResourceParser parser =
        FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null) {
              defaults.put(key, value == null ? "" : value);
            }
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      // Also reached when FirebaseApp is not initialised: the defaults stay empty.
      Log.w("FirebaseRemoteConfig", "Defaults not loaded", e);
      return Tasks.forException(e);
    }
    values = Collections.unmodifiableMap(defaults);
    return Tasks.forResult(null);
  }

  /** Replaces the defaults with the given map, each value as its text. */
  public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    Map<String, String> texts = new HashMap<>();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      texts.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    values = Collections.unmodifiableMap(texts);
    return Tasks.forResult(null);
  }

  /** There is no server: nothing new is activated, and the task succeeds with false. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public boolean getBoolean(String key) {
    return getValue(key).asBoolean();
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    String value = values.get(key);
    final String text = value == null ? "" : value;
    return new FirebaseRemoteConfigValue() {
      @Override
      public String asString() {
        return text;
      }

      @Override
      public boolean asBoolean() {
        // Any other text gives false here, whereas the library's value throws
        // IllegalArgumentException for text it cannot read as a boolean; getBoolean gives false in
        // both.
        switch (text.trim().toLowerCase(Locale.ROOT)) {
          case "1": case "true": case "t": case "yes": case "y": case "on":
            return true;
          default:
            return false;
        }
      }
    };
  }
}

// Stand-in for the reCAPTCHA handle of Google Play services (com.google.android.gms:play-services-recaptcha),
// which no registry serves here. It holds the site key it was made for.
package com.google.android.gms.recaptcha;

public class RecaptchaHandle {

  final String siteKey;

  RecaptchaHandle(String siteKey) {
    this.siteKey = siteKey;
  }
}

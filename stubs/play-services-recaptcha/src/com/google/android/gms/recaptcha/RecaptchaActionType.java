// Stand-in for the reCAPTCHA action type of Google Play services
// (com.google.android.gms:play-services-recaptcha), which no registry serves here.
package com.google.android.gms.recaptcha;

public class RecaptchaActionType {

  final String action;

  public RecaptchaActionType(String action) {
    this.action = action;
  }
}

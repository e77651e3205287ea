// Stand-in for the reCAPTCHA action of Google Play services (com.google.android.gms:play-services-recaptcha),
// which no registry serves here.
package com.google.android.gms.recaptcha;

public class RecaptchaAction {

  final RecaptchaActionType actionType;

  public RecaptchaAction(RecaptchaActionType actionType) {
    this.actionType = actionType;
  }
}

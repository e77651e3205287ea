// Stand-in for the reCAPTCHA result of Google Play services (com.google.android.gms:play-services-recaptcha),
// which no registry serves here. It carries the token.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {

  private final String tokenResult;

  RecaptchaResultData(String tokenResult) {
    this.tokenResult = tokenResult;
  }

  public String getTokenResult() {
    return tokenResult;
  }
}

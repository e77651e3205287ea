// Stand-in for the reCAPTCHA API of Google Play services (com.google.android.gms:play-services-recaptcha),
// which no registry serves here. A plain sign-in stand-in: the client hands out a token made from the site
// key and the action, so login and registration go on to the backend.
package com.google.android.gms.recaptcha;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {

  private static final RecaptchaClient CLIENT = new RecaptchaClient() {
    @Override
    public Task<RecaptchaHandle> init(String siteKey) {
      return Tasks.forResult(new RecaptchaHandle(siteKey));
    }

    @Override
    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
      return Tasks.forResult(new RecaptchaResultData(
          "recaptcha-stand-in." + handle.siteKey + "." + action.actionType.action));
    }

    @Override
    public Task<Boolean> close(RecaptchaHandle handle) {
      return Tasks.forResult(true);
    }
  };

  private Recaptcha() {
  }

  public static RecaptchaClient getClient(Context context) {
    return CLIENT;
  }
}

// Stand-in for the reCAPTCHA client of Google Play services (com.google.android.gms:play-services-recaptcha),
// which no registry serves here.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaClient {

  Task<RecaptchaHandle> init(String siteKey);

  Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action);

  Task<Boolean> close(RecaptchaHandle handle);
}

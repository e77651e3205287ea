// Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher), which no registry
// serves here. Only the base type its subclass needs: nothing in the app schedules a job.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

  public abstract boolean onStartJob(JobParameters job);

  public abstract boolean onStopJob(JobParameters job);

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}

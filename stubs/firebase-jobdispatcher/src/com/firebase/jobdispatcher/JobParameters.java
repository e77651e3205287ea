// Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher), which no
// registry serves here.
package com.firebase.jobdispatcher;

public interface JobParameters {
}

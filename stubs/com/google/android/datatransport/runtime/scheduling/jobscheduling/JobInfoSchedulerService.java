// Stand-in for datatransport's JobInfoSchedulerService (not on the classpath): a job service
// whose job goes on until jobFinished is called for it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // This stub never calls jobFinished, while the real service calls it after uploading.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

// Stand-in for Firebase measurement internals (renamed): the job service that finishes an upload job.
package analytics;

import android.app.job.JobParameters;

public interface JobRunner {
    void finishJob(JobParameters parameters);
}

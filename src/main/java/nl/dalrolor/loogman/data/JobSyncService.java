package nl.dalrolor.loogman.data;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import timber.log.Timber;

/**
 * Job service that starts a sync of the type passed in the job extras.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobSyncService extends JobService {

    public static final String SYNG_TYPE = "sync_type";
    private final String TAG = "JobSyncService";

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.i("Service created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.i("Service destroyed");
    }

    /**
     * Missing SYNG_TYPE reads as 0, so the job ends at once with false. Any positive type goes to
     * SyncService and also returns false, since the work goes on in that service, not in this job.
     */
    @Override
    public boolean onStartJob(JobParameters jobParams) {
        Timber.d("onStartJob");
        int syncType = jobParams.getExtras().getInt(SYNG_TYPE);
        if (syncType > 0) {
            SyncService.startSyncService(this, syncType);
        }
        return false;
    }

    /**
     * Returning false asks the scheduler not to reschedule a stopped job.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        Timber.d("onStopJob");
        return false;
    }

}

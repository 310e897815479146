// Stand-in for the maker's common library's update-info download (app.ezhealth.common.core.service.DownloadService, not
// served here). AppStartup starts it when the update interval has passed; the download needs the library's server,
// which can't be reached here, so the service stops at once, as the request would fail offline.
package app.ezhealth.common.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class DownloadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for JPush (cn.jpush.android), a push SDK not served here; no push is delivered.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push SDK's common service, as a plain service that offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

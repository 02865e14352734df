// Stand-in for JPush (cn.jpush.android.service.JCommonService), which no registry serves: the
// service the app extends for JPush; here it does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.belsalin.lshm.base.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service (N5): declared in the manifest, not exported, and the system can create it. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    @Test
    public void isDeclaredAndStarts() throws Exception {
        ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getServiceInfo(new ComponentName(RuntimeEnvironment.getApplication(), PushService.class), 0);
        assertFalse(info.exported);

        assertNotNull(Robolectric.buildService(PushService.class).create().get());
    }
}

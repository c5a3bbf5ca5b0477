// Stand-in for the DJI SDK's class loader helper, which unpacks the SDK's native code into the
// application; the stand-in SDK is plain Java, so installing only records the application.
package com.secneo.sdk;

import android.app.Application;

public class Helper {
    private static Application application;

    public static void install(Application app) {
        application = app;
    }
}

/*
 * Tracks whether the app has gone to the background in the static appInBackground flag, which
 * BaseActivity reads in onStart. The flag is set when the count of started activities drops to
 * zero outside a configuration change, or when the system reports TRIM_MEMORY_UI_HIDDEN, and it is
 * cleared in onActivityResumed. Because onStart comes before onResume, BaseActivity reads the flag
 * before this class clears it.
 */
package com.jalnevio.Gif.KissGif;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Rises in onActivityStarted and falls in onActivityStopped; zero means no activity of the app
     * is started.
     */
    private int startedActivityCount = 0;
    private boolean changingConfigurations = false;
    public static boolean appInBackground;


    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN is sent when the app's UI is no longer visible, which gives a
        // second path to the background flag.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Log.e("#TAG", "app went to background");
            MyApp.appInBackground = true;
        }

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs after the activity's onStart, so BaseActivity has already read the flag and, when
        // it was set, cleared it.
        if (MyApp.appInBackground) {
            Log.e("#TAG", "app went to foreground");
            MyApp.appInBackground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        // A rotation stops and restarts the activity; isChangingConfigurations keeps that stop
        // from counting as leaving the app. With one started activity stopped for rotation, the
        // count reaches 0 but the flag stays false.
        if (--startedActivityCount == 0 && !changingConfigurations) {
            Log.e("#0bgg", "bg");
            MyApp.appInBackground = true;
        }
    }

}

/*
 * Base class for the Robolectric tests of the app's screens. Each subclass inherits the per-test
 * reset and the static helpers. The helpers build screens through the full lifecycle setup, cut
 * the network so a screen takes its offline path, and read the intents a screen started. They also
 * move the main looper's clock, and lay out lists and dispatch touches so that a tap reaches the
 * code the way a finger would. A test usually sets the shared ad-server state, starts a screen,
 * acts on it, and then checks what was started.
 */
package com.jalnevio.Gif.KissGif;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.ADS_SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdConfig;

/**
 * What the tests share: the ad server's answers reset before each test (static state outlives a
 * test), the network switch, starting screens and reading what they started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetAdServer() {
        AdConfig.moreApps.clear();
        AdConfig.exitApps.clear();
        AdConfig.browserDialogFlag = 0;
        AdConfig.intentDialogFlag = 0;
        AdConfig.browserDialogLink = null;
        AdConfig.intentDialogLink = null;
        // An empty array rather than null. Tests that need a promo icon replace it with a
        // one-element array.
        AdConfig.promoIconUrls = new String[]{};
        AdConfig.promoLink = "";
        AdConfig.adStatus = "";
        AdConfig.adNetwork = "";
        // The splash screen's app-open flags and manager are static as well, so a value left by
        // one test would carry into the next.
        ADS_SplashActivity.appOpenLoaded = false;
        ADS_SplashActivity.appOpenEnabled = false;
        ADS_SplashActivity.appOpenShowing = false;
        ADS_SplashActivity.appOpenManager = null;
        MyApp.appInBackground = false;
        // Both storage permissions start out granted, so a screen asks for them only when a test
        // denies one.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection, and that is
        // how the tests reach each screen's offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, post-create, resume and visible, so the returned screen is
        // already showing and its resume-time work has run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component: getComponent() is null for an implicit
        // intent such as a browser view, and that would throw here.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns. Two calls in a row therefore see
        // two different starts, and null means nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String startedScreen(Activity activity) {
        // Throws a NullPointerException when nothing was started or the started intent has no
        // component.
        return started(activity).getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs every message that
        // falls due, which is how tests fire delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row at this position of a laid-out list. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list gets a fixed 480 by 800 pixel measure and layout because no frame is drawn
        // under the test runner. Without this step no view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Only positions that fit in the 480 by 800 area have a holder. An off-screen position
        // gives null and then a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap at the middle of a view, as the laid-out screen or list that holds it sees it. */
    static void tap(ViewGroup screen, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        screen.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the screen view: the view's window position minus the
        // screen's, plus half the view's size. For a view 100 pixels wide at window x 60, inside a
        // screen at x 20, x = 60 - 20 + 50 = 90.
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, which the view reads as a tap and not
        // as a scroll or a long press.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // a view's click runs as a posted message
    }
}

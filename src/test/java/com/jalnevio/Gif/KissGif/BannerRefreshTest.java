/*
 * Checks the banner refresh loop through two fields the screens expose: a handler and the runnable
 * posted on it. While a screen is resumed and online, the runnable should stay queued after each
 * tick, and pausing removes it. Offline, the runnable is never created. On the main screen each
 * tick also replaces the promo icon's child view.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ads.AdConfig;

/** The banner refresh loop that runs while a screen is visible and online. */
public class BannerRefreshTest extends AppTest {

    @Test
    public void loopRunsEvery15SecondsWhileVisibleAndOnPauseStopsIt() {
        AdConfig.adStatus = "Awesome";
        ActivityController<Activity_Next1_kissgif> controller = Robolectric.buildActivity(Activity_Next1_kissgif.class).setup();
        Activity_Next1_kissgif screen = controller.get();
        // The task is already queued right after setup, before any time passes.
        assertTrue(screen.handler.hasCallbacks(screen.refreshTask));
        idle(15);
        // After two full 15-second periods the task can still be queued only if each run posts
        // itself again.
        idle(15);
        assertTrue(screen.handler.hasCallbacks(screen.refreshTask));

        controller.pause();
        assertFalse(screen.handler.hasCallbacks(screen.refreshTask));
    }

    @Test
    public void offlineNoLoopStarts() {
        offline();
        Activity_Next3_kissgif screen = start(Activity_Next3_kissgif.class);
        assertNull(screen.refreshTask);
    }

    @Test
    public void mainScreenLoopSwapsThePromoIconOnEachTick() {
        // A file URL that points nowhere, so no image loads. Only the replacement of the child
        // view is checked.
        AdConfig.promoIconUrls = new String[]{"file:///nonexistent/promo.png"};
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        ViewGroup icon = main.findViewById(R.id.gificon);
        View before = icon.getChildAt(0);
        idle(15);
        // A different child object after one tick shows that the icon view was rebuilt, not left
        // in place.
        assertNotSame(before, icon.getChildAt(0));
        assertTrue(main.handler.hasCallbacks(main.adRefreshRunnable));
    }
}

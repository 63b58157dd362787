/*
 * Checks how the app starts. The launcher intent must resolve to the first intro screen, whose
 * next button leads through the second and third intro screens to the main screen. Online, each
 * step starts the intent the previous screen produced, so every click runs on a real screen.
 * Offline, one step from the second screen is checked.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** The start and the intro chain. */
public class IntroTest extends AppTest {

    @Test
    public void launcherIsTheFirstIntroScreenWithItsNextButton() throws Exception {
        assertTrue(app() instanceof MyApp);
        // Resolved from the package's launcher entry, so the test fails if the manifest makes a
        // different screen the launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = follow(launch);

        assertTrue(screen instanceof Activity_Next1_kissgif);
        View next = screen.findViewById(R.id.im_next);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertTrue(next.hasOnClickListeners());
    }

    @Test
    public void nextLeadsThroughTheIntroToTheMainScreenOnline() throws Exception {
        Activity screen = start(Activity_Next1_kissgif.class);
        String[] chain = {Activity_Next2_kissgif.class.getName(), Activity_Next3_kissgif.class.getName(),
                MainActivity_kissgif.class.getName()};
        for (String expected : chain) {
            // performClick calls the button's listener directly, without any touch event.
            screen.findViewById(R.id.im_next).performClick();
            Intent next = started(screen);
            assertEquals(expected, next.getComponent().getClassName());
            // The next pass clicks on the screen just started, so the chain is walked the way a
            // user would walk it.
            screen = follow(next);
        }
    }

    @Test
    public void nextMovesOnDirectlyOffline() {
        offline();
        Activity screen = start(Activity_Next2_kissgif.class);
        screen.findViewById(R.id.im_next).performClick();
        assertEquals(Activity_Next3_kissgif.class.getName(), startedScreen(screen));
    }
}

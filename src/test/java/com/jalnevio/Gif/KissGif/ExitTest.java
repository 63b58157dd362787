/*
 * Checks the exit screen: its grid of apps drawn from the shared exit list, the store page a tap
 * opens, the back button that returns to the main screen, and the exit button and system back,
 * which finish the screen. It also checks that pull-to-refresh puts the grid's adapter back after
 * a delay. This class's @Before runs after the base reset, so before each test it fills the
 * freshly cleared exit list with two apps.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import ads.AdConfig;
import ads.AppItem;

/** The exit screen. */
public class ExitTest extends AppTest {

    @Before
    public void exitList() {
        // The last argument is the package name that the store link is built from, as the tap
        // check below shows.
        AdConfig.exitApps.add(new AppItem("1", "Hearts", "", "org.example.hearts"));
        AdConfig.exitApps.add(new AppItem("2", "Roses", "", "org.example.roses"));
    }

    @Test
    public void gridShowsTheExitAppsAndATapOpensTheStorePage() {
        Exit_Activity_kissgif exit = start(Exit_Activity_kissgif.class);
        RecyclerView grid = exit.findViewById(R.id.recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 1 is the second entry, so its label must be the second app's name.
        assertEquals("Roses", ((TextView) row(exit, R.id.recyclerview, 1).findViewById(R.id.textData)).getText().toString());

        // The tap is sent to the grid itself, so the grid's touch handling is tested along with
        // the row's click.
        tap(grid, row(exit, R.id.recyclerview, 1));
        assertEquals("https://play.google.com/store/apps/details?id=org.example.roses", started(exit).getDataString());
    }

    @Test
    public void backButtonReturnsToTheMainScreenOnlineAndOffline() {
        Exit_Activity_kissgif exit = start(Exit_Activity_kissgif.class);
        exit.findViewById(R.id.exit_back).performClick();
        assertEquals(MainActivity_kissgif.class.getName(), startedScreen(exit));

        // Going offline after the screen has started still leaves the back button leading to the
        // main screen.
        offline();
        exit.findViewById(R.id.exit_back).performClick();
        assertEquals(MainActivity_kissgif.class.getName(), startedScreen(exit));
    }

    @Test
    public void exitAndBackCloseTheTask() {
        Exit_Activity_kissgif exit = start(Exit_Activity_kissgif.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());

        Exit_Activity_kissgif other = start(Exit_Activity_kissgif.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
        // Back finishes the screen without starting another one.
        assertNull(started(other));
    }

    @Test
    public void pullToRefreshSetsTheListAgainAfterTwoSeconds() {
        Exit_Activity_kissgif exit = start(Exit_Activity_kissgif.class);
        RecyclerView grid = exit.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> list = grid.getAdapter();
        // The adapter is taken off first, so the test can see the moment the refresh sets it
        // again.
        grid.setAdapter(null);
        SwipeRefreshLayout refresh = exit.findViewById(R.id.refresh);
        refresh.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener pulled = ReflectionHelpers.getField(refresh, "mListener");
        // Calling the listener read from the layout's private field starts the refresh without a
        // drag gesture.
        pulled.onRefresh();

        idle(1);
        // After one second the adapter is still unset.
        assertNull(grid.getAdapter());
        idle(1);
        // After the second second it is the very same adapter object as before, and the spinner
        // has stopped.
        assertSame(list, grid.getAdapter());
        assertFalse(refresh.isRefreshing());
    }
}

/*
 * Checks the home screen against the shared ad-server state that each test sets before starting
 * it. The parts covered are the category tiles, the navigation drawer and its menu items, the
 * more-apps strip, the two update dialogs, the promo icon, the offline layout, the back-press
 * rules, the storage permission request and the delayed background service. Online is the default
 * after the base reset; tests of the offline paths cut the network before starting the screen.
 * Most checks read the intent the screen started, through its data string or its action.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.jalnevio.Gif.KissGif.UtilAD.Background_Service_kissgif;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import ads.AppItem;

/** The home screen: category tiles, drawer, more-apps strip, update dialogs, promo icon, back and start-up. */
public class MainScreenTest extends AppTest {

    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void tilesOpenTheirCategoriesOnlineAndOffline() {
        AdConfig.moreApps.add(new AppItem("1", "Hearts", "", "org.example.hearts"));
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        // The taps are sent through the drawer layout at each tile's centre, so they reach a tile
        // only if no view on top of it takes the touch.
        tap(main.findViewById(R.id.drawer), main.findViewById(R.id.lin_GIF));
        assertEquals(Activity_GIFCATEGORY_kissgif.class.getName(), startedScreen(main));
        tap(main.findViewById(R.id.drawer), main.findViewById(R.id.lin_Images));
        assertEquals(Activity_ImageCATEGORY_kissgif.class.getName(), startedScreen(main));

        // Going offline after the screen is built still lets the tiles open their categories.
        offline();
        tap(main.findViewById(R.id.drawer), main.findViewById(R.id.lin_Quotes));
        assertEquals(Activity_QuotesCATEGORY_kissgif.class.getName(), startedScreen(main));
    }

    @Test
    public void drawerOpensAtTheEndAndItsItemsStartTheirIntents() {
        AdConfig.moreAppsLink = "https://example.org/more";
        AdConfig.privacyPolicyLink = "https://example.org/privacy";
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        main.findViewById(R.id.iconnavigation).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // The drawer opens with an animation, so the loop moves the clock 16 ms at a time and
        // calls computeScroll as a frame would. It stops when the drawer is open or after 60
        // frames, about one second.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.END); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll(); // what each drawn frame does
        }
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        NavigationView nav = main.findViewById(R.id.nvView);
        // Each menu item is triggered directly, and started() takes each intent in turn, so every
        // check sees the intent of the item just triggered.
        nav.getMenu().performIdentifierAction(R.id.nav_more, 0);
        assertEquals("https://example.org/more", started(main).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals("https://example.org/privacy", started(main).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // The rate item uses the market scheme with the app's own package id.
        assertEquals("market://details?id=com.jalnevio.Gif.KissGif", started(main).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = started(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text only has to contain the app's id; the rest of the message is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jalnevio.Gif.KissGif"));
    }

    @Test
    public void moreAppsStripShowsTheListAndOpensTheTappedAppsStorePage() {
        AdConfig.moreApps.add(new AppItem("1", "Hearts", "", "org.example.hearts"));
        AdConfig.moreApps.add(new AppItem("2", "Roses", "", "org.example.roses"));
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.more_recyler).getVisibility());

        // Row 1 is the second app in the list.
        View second = row(main, R.id.more_recyler, 1);
        assertEquals("Roses", ((TextView) second.findViewById(R.id.textData)).getText().toString());
        // The tap is sent through the strip's list, so its touch handling runs as well.
        tap(main.findViewById(R.id.more_recyler), second);
        assertEquals("https://play.google.com/store/apps/details?id=org.example.roses", started(main).getDataString());
    }

    @Test
    public void emptyMoreAppsListHidesTheStrip() {
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        // With the empty list from the reset, the strip is GONE and takes no space, not just
        // INVISIBLE.
        assertEquals(View.GONE, main.findViewById(R.id.more_recyler).getVisibility());
    }

    @Test
    public void browserUpdateDialogOpensTheLinkOrClosesWithAToastWithoutOne() {
        // A flag of 1 is expected to make the screen show the browser dialog during its start.
        AdConfig.browserDialogFlag = 1;
        AdConfig.browserDialogLink = "https://example.org/update";
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The update button must open the link and close the dialog.
        dialog.findViewById(R.id.update).performClick();
        assertEquals("https://example.org/update", started(main).getDataString());
        assertFalse(dialog.isShowing());

        // Called directly with a null link: the update button then closes the dialog, shows a
        // toast and starts nothing.
        main.showUpdateDialogWithBrowser(null);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("try later..", toast());
        assertNull(started(main));
    }

    @Test
    public void intentUpdateDialogViewsTheLinkAndCancelCloses() {
        AdConfig.intentDialogFlag = 1;
        AdConfig.intentDialogLink = "https://example.org/app";
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        Intent view = started(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/app", view.getDataString());
        assertFalse(dialog.isShowing());

        // Shown again directly to check the cancel button, which closes the dialog without
        // starting anything.
        main.showUpdateDialogWithIntent("https://example.org/app");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertNull(started(main));
    }

    @Test
    public void promoIconShowsOnlineAndOpensThePromoLinkOrSaysNotAvailable() {
        // One icon URL makes the promo area show. The file does not exist, so only the presence of
        // one child view is checked.
        AdConfig.promoIconUrls = new String[]{"file:///nonexistent/promo.png"};
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.icad).getVisibility());
        ViewGroup icon = main.findViewById(R.id.gificon);
        assertEquals(1, icon.getChildCount());

        // With the empty promo link from the reset, a tap only shows a toast.
        icon.performClick();
        assertEquals("Not Available..", toast());
        assertNull(started(main));
        // The link is set after the screen has started, so the next tap must read it when the tap
        // happens, not when the screen was built.
        AdConfig.promoLink = "https://example.org/promo";
        icon.performClick();
        assertEquals("https://example.org/promo", started(main).getDataString());
    }

    @Test
    public void offlineLayoutShowsAndItsLinksAndTheIconOpenTheirFixedPages() {
        offline();
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        // Offline, the offline layout replaces the refresh layout, and the promo icon area is
        // hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.offlply).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.icad).getVisibility());

        // Offline, each of the three links opens its own fixed web page, and the icon opens the
        // same page as the first link.
        main.findViewById(R.id.pl1).performClick();
        assertEquals("https://591.live.qureka.com", started(main).getDataString());
        main.findViewById(R.id.pl2).performClick();
        assertEquals("https://591.live.predchamp.com", started(main).getDataString());
        main.findViewById(R.id.pl3).performClick();
        assertEquals("https://379.go.mglgamez.com", started(main).getDataString());
        main.findViewById(R.id.gificon).performClick();
        assertEquals("https://591.live.qureka.com", started(main).getDataString());
    }

    @Test
    public void backOpensTheExitScreenOnceWhenOnlineWithAnExitList() {
        AdConfig.exitApps.add(new AppItem("1", "Hearts", "", "org.example.hearts"));
        AdConfig.exitApps.add(new AppItem("2", "Roses", "", "org.example.roses"));
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        // Online with a non-empty exit list, one back press opens the exit screen and finishes
        // this screen.
        main.onBackPressed();
        assertEquals(Exit_Activity_kissgif.class.getName(), startedScreen(main));
        // Nothing else was started after the exit screen.
        assertNull(started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesAndTheCountResetsAfter() {
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", toast());
        assertFalse(main.isFinishing());
        // The first press only shows a toast. After two idle seconds the count is reset, so the
        // next press only warns again, and a second press right after it finishes the screen
        // without starting anything.
        idle(2);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(started(main));
    }

    @Test
    public void offlineBackAlsoNeedsTwoPressesEvenWithAnExitList() {
        AdConfig.exitApps.add(new AppItem("1", "Hearts", "", "org.example.hearts"));
        offline();
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(started(main));
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenMissing() {
        // With both permissions granted by the reset, nothing is requested.
        assertNull(shadowOf(start(MainActivity_kissgif.class)).getLastRequestedPermission());

        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity_kissgif main = start(MainActivity_kissgif.class);
        // When only the read permission is denied, both permissions are still requested, write
        // first and then read.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[1]);
    }

    @Test
    public void onlineStartStartsTheBackgroundServiceAfterFiveSeconds() {
        start(MainActivity_kissgif.class);
        // At four seconds no service has started yet; one more second reaches the 5-second delay.
        idle(4);
        assertNull(shadowOf(app()).peekNextStartedService());
        idle(1);
        // getNextStartedService removes the intent it returns, unlike the peek call above.
        Intent service = shadowOf(app()).getNextStartedService();
        assertNotNull(service);
        assertEquals(Background_Service_kissgif.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void offlineStartStartsNoService() {
        offline();
        start(MainActivity_kissgif.class);
        // Six seconds is past the 5-second delay of the online start, so a service would have
        // started by now if one had been scheduled.
        idle(6);
        assertNull(shadowOf(app()).getNextStartedService());
    }
}

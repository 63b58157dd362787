/*
 * Tests the material ViewUtilities helpers one behaviour per test on bare views or on a started
 * Activity_Next1_kissgif, using app(), start() and idle() from AppTest. The inset tests feed a
 * fixed WindowInsetsCompat through ViewCompat.dispatchApplyWindowInsets and read the padding that
 * results. CountingView stands in wherever a test only needs to count how often an insets pass is
 * asked for.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** ViewUtilities: window-inset padding, dp to px, content view, ancestor elevation, RTL, tint modes, keyboard. */
public class ViewUtilitiesTest extends AppTest {

    /**
     * System-window insets of left 10, top 20, right 30 and bottom 40, so each padded side can be
     * traced back to exactly one inset value.
     */
    private static final WindowInsetsCompat INSETS = new WindowInsetsCompat.Builder()
            .setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();

    /**
     * Sets only the bottom, left and right flags, with no top flag, so the top inset must never
     * reach the padding; the top assertion in the first test depends on this.
     */
    private static AttributeSet allInsetPaddings() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.paddingBottomSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingLeftSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingRightSystemWindowInsets, "true").build();
    }

    @Test
    public void windowInsetsPadTheViewOnceOnTopOfItsOwnPadding() {
        View view = new View(app());
        view.setPadding(1, 2, 3, 4);
        // The view's own padding of 1, 2, 3, 4 is already set at this point, so it becomes the
        // base that every insets pass adds to.
        ViewUtilities.doOnApplyWindowInsets(view, allInsetPaddings(), 0, 0, null);
        ViewCompat.dispatchApplyWindowInsets(view, INSETS);
        // The second dispatch checks that insets are added to the starting padding rather than to
        // the current one; otherwise left would be 1 + 10 + 10 = 21 instead of 11.
        ViewCompat.dispatchApplyWindowInsets(view, INSETS);

        assertEquals(11, view.getPaddingLeft());
        // Top stays at its own 2 because allInsetPaddings has no top flag.
        assertEquals(2, view.getPaddingTop());
        assertEquals(33, view.getPaddingRight());
        assertEquals(44, view.getPaddingBottom());
    }

    @Test
    public void inRightToLeftTheLeftInsetStillPadsTheLeftSide() {
        View view = new View(app());
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertTrue(ViewUtilities.isLayoutRtl(view));
        ViewUtilities.doOnApplyWindowInsets(view, allInsetPaddings(), 0, 0, null);
        ViewCompat.dispatchApplyWindowInsets(view, INSETS);

        // Under RTL the sides are not mirrored: the left inset of 10 still pads the left and the
        // right inset of 30 still pads the right.
        assertEquals(10, view.getPaddingLeft());
        assertEquals(30, view.getPaddingRight());
        // A new view defaults to left-to-right, so the same call gives false.
        assertFalse(ViewUtilities.isLayoutRtl(new View(app())));
    }

    @Test
    public void insetsAreRequestedAtOnceWhenAttachedElseOnTheFirstAttachOnly() {
        Activity activity = start(Activity_Next1_kissgif.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        CountingView attached = new CountingView(activity);
        content.addView(attached);
        ViewUtilities.requestApplyInsetsWhenAttached(attached);
        // The view is already attached, so the request happens at once, exactly one time.
        assertEquals(1, attached.requests);

        CountingView detached = new CountingView(activity);
        ViewUtilities.requestApplyInsetsWhenAttached(detached);
        assertEquals(0, detached.requests);
        content.addView(detached);
        content.removeView(detached);
        content.addView(detached);
        // The detached view gets its request only on attaching; the second attach after removal
        // adds none, so the count stays at 1.
        assertEquals(1, detached.requests);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpBecomePixelsAtTheScreensDensity() {
        // xhdpi is density 2, so 8 dp becomes 8 × 2 = 16 px.
        assertEquals(16f, ViewUtilities.dpToPx(app(), 8), 0.001f);
    }

    @Test
    public void contentViewIsFoundFromAnyViewElseTheRootGroupElseNothing() {
        Activity activity = start(Activity_Next1_kissgif.class);
        // Starting from a view deep inside the layout, the lookup climbs up to the
        // android.R.id.content group.
        assertSame(activity.findViewById(android.R.id.content), ViewUtilities.getContentView(activity.findViewById(R.id.im_next)));

        FrameLayout root = new FrameLayout(app());
        View child = new View(app());
        root.addView(child);
        // With no content id anywhere up the tree, the topmost ViewGroup is returned instead.
        assertSame(root, ViewUtilities.getContentView(child));
        // A view with no parent, or a null view, gives null.
        assertNull(ViewUtilities.getContentView(new View(app())));
        assertNull(ViewUtilities.getContentView(null));
    }

    @Test
    public void ancestorElevationSumsTheParentsOnly() {
        FrameLayout outer = new FrameLayout(app());
        FrameLayout inner = new FrameLayout(app());
        View view = new View(app());
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(1);
        inner.setElevation(2);
        view.setElevation(4);
        // Only the ancestors count: outer 1 + inner 2 = 3, and the view's own elevation of 4 is
        // left out.
        assertEquals(3f, ViewUtilities.getParentAbsoluteElevation(view), 0.001f);
    }

    @Test
    public void porterDuffCodesMapToTheirModesAndOthersToTheDefault() {
        assertEquals(PorterDuff.Mode.SRC_OVER, ViewUtilities.parseTintMode(3, PorterDuff.Mode.CLEAR));
        assertEquals(PorterDuff.Mode.SRC_IN, ViewUtilities.parseTintMode(5, PorterDuff.Mode.CLEAR));
        assertEquals(PorterDuff.Mode.SRC_ATOP, ViewUtilities.parseTintMode(9, PorterDuff.Mode.CLEAR));
        assertEquals(PorterDuff.Mode.MULTIPLY, ViewUtilities.parseTintMode(14, PorterDuff.Mode.CLEAR));
        assertEquals(PorterDuff.Mode.SCREEN, ViewUtilities.parseTintMode(15, PorterDuff.Mode.CLEAR));
        assertEquals(PorterDuff.Mode.ADD, ViewUtilities.parseTintMode(16, PorterDuff.Mode.CLEAR));
        // Code 4 has no mapping here, so the given default, CLEAR, comes back.
        assertEquals(PorterDuff.Mode.CLEAR, ViewUtilities.parseTintMode(4, PorterDuff.Mode.CLEAR));
    }

    @Test
    public void keyboardOpensForTheFocusedViewAfterTheFocusRequest() {
        Activity activity = start(Activity_Next1_kissgif.class);
        EditText field = new EditText(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(field);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        ViewUtilities.requestFocusAndShowKeyboard(field);
        assertTrue(field.isFocused());
        // Focus is taken at once, but the keyboard is not shown yet.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        idle(0);
        // The keyboard appears only after idle(0) lets the deferred work run.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Counts the requests for an insets pass. */
    static class CountingView extends View {
        /**
         * How many times requestApplyInsets was called on this view.
         */
        int requests;

        CountingView(Context context) {
            super(context);
        }

        @Override
        public void requestApplyInsets() {
            // super is never called, so no real insets pass runs; the view only counts.
            requests++;
        }
    }
}

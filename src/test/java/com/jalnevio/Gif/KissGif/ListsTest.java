/*
 * Checks the list screens: the three category screens, the lists of all GIFs, images and quotes,
 * and the quote preview. Each test starts a screen, counts its adapter's items, lays out a row to
 * read its image resource or text, then clicks and checks which screen was started. For the full
 * lists it also checks which entry was handed on. Those checks read static fields that the screens
 * and adapters share: the pool of ids, the 500 picked from it and the last tapped id. The last
 * test runs with the ad network set to null and expects the same counts.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import adapters.GifListAdapter;
import adapters.ImageAdapter2;
import ads.AdConfig;

/** The category screens, the lists of all GIFs, images and quotes, and the quote preview. */
public class ListsTest extends AppTest {

    @Test
    public void gifCategoryShowsItsButtonsAndATapOpensAllGifs() {
        Activity screen = start(Activity_GIFCATEGORY_kissgif.class);
        assertEquals(45, ((RecyclerView) screen.findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        // Row 0's image must come from the first GIF button drawable, read back through
        // shownResource.
        assertEquals(R.drawable.btn_gif1_kissgif, shownResource(row(screen, R.id.recyclerView_GIF, 0).findViewById(R.id.gif_image)));
        row(screen, R.id.recyclerView_GIF, 0).findViewById(R.id.gif_image).performClick();
        assertEquals(ActivityViewAll_GIF_kissgif.class.getName(), startedScreen(screen));
    }

    @Test
    public void imageCategoryShowsItsButtonsAndATapOffTheImageOpensAllImages() {
        offline();
        Activity screen = start(Activity_ImageCATEGORY_kissgif.class);
        assertEquals(45, ((RecyclerView) screen.findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        // Offline, the click goes to the row view itself, not to its image, and it still opens the
        // list of all images.
        row(screen, R.id.recyclerView_GIF, 2).performClick();
        assertEquals(ActivityViewAll_Image_kissgif.class.getName(), startedScreen(screen));
    }

    @Test
    public void quotesCategoryShowsItsImagesAndATapOpensAllQuotes() {
        Activity screen = start(Activity_QuotesCATEGORY_kissgif.class);
        // The quotes category has 49 entries, not the 45 of the other two categories.
        assertEquals(49, ((RecyclerView) screen.findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        ImageView image = row(screen, R.id.recyclerView_GIF, 1).findViewById(R.id.gif_image);
        assertEquals(R.drawable.quots2_kissgif, shownResource(image));
        image.performClick();
        assertEquals(ActivityViewAll_Quotes_kissgif.class.getName(), startedScreen(screen));
    }

    @Test
    public void allGifsShows500OfThePoolAndATapOpensTheTappedGif() {
        Activity screen = start(ActivityViewAll_GIF_kissgif.class);
        assertEquals(500, ((RecyclerView) screen.findViewById(R.id.list_gif)).getAdapter().getItemCount());
        // The shuffled list holds 500 ids, and each one comes from the full pool, so the screen
        // shows a part of the pool.
        assertEquals(500, ActivityViewAll_GIF_kissgif.shuffledGifIds.size());
        assertTrue(ActivityViewAll_GIF_kissgif.gifResourceIds.containsAll(ActivityViewAll_GIF_kissgif.shuffledGifIds));

        row(screen, R.id.list_gif, 3).findViewById(R.id.gif_image).performClick();
        // The static selected id must equal the id at the tapped position of the shuffled list,
        // which is row 3 here.
        assertEquals(ActivityViewAll_GIF_kissgif.shuffledGifIds.get(3), GifListAdapter.selectedGifResId);
        assertEquals(ActivityOpenGif_kissgif.class.getName(), startedScreen(screen));
    }

    @Test
    public void allImagesShows500OfThePoolAndATapOpensTheTappedImage() {
        Activity screen = start(ActivityViewAll_Image_kissgif.class);
        assertEquals(500, ((RecyclerView) screen.findViewById(R.id.list_gif)).getAdapter().getItemCount());
        // Every picked image id must come from the full image pool.
        assertTrue(ActivityViewAll_Image_kissgif.imageIds.containsAll(ActivityViewAll_Image_kissgif.selectedImageIds));

        row(screen, R.id.list_gif, 4).findViewById(R.id.gif_image).performClick();
        // The tapped row's id, at position 4 of the picked list, is what the image adapter stores
        // for the screen it opens.
        assertEquals(ActivityViewAll_Image_kissgif.selectedImageIds.get(4), ImageAdapter2.selectedImage);
        assertEquals(ActivityOpenImage_kissgif.class.getName(), startedScreen(screen));
    }

    @Test
    public void allQuotesShows500OfTheFirst121AndATapOpensThePreviewOfThatQuote() throws Exception {
        Activity screen = start(ActivityViewAll_Quotes_kissgif.class);
        assertEquals(500, ((RecyclerView) screen.findViewById(R.id.quotesRecycler)).getAdapter().getItemCount());
        // Only the first 121 strings of the quotes array may appear, so the row's text must be one
        // of them.
        List<String> first121 = Arrays.asList(screen.getResources().getStringArray(R.array.love)).subList(0, 121);
        TextView shown = row(screen, R.id.quotesRecycler, 5).findViewById(R.id.tvQuotes);
        assertTrue(first121.contains(shown.getText().toString()));

        shown.performClick();
        Intent preview = started(screen);
        assertEquals(QuotesPreviewActivity_kissgif.class.getName(), preview.getComponent().getClassName());
        // The preview gets the tapped position and the whole 500-entry list, not just the one
        // quote.
        assertEquals(5, preview.getIntExtra("i", -1));
        assertEquals(500, preview.getStringArrayListExtra("msg").size());

        // Following the intent runs the preview screen on these extras, so its text must match the
        // tapped row.
        Activity previewScreen = follow(preview);
        assertEquals(shown.getText().toString(), ((TextView) previewScreen.findViewById(R.id.preview_quote)).getText().toString());
    }

    @Test
    public void listsShowWithoutTheAdWrapperWhileTheAdNetworkIsUnset() {
        // Null here, not the empty string that the reset sets; every count below must match the
        // count seen with the default.
        AdConfig.adNetwork = null;
        assertEquals(45, ((RecyclerView) start(Activity_GIFCATEGORY_kissgif.class).findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        assertEquals(45, ((RecyclerView) start(Activity_ImageCATEGORY_kissgif.class).findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        assertEquals(49, ((RecyclerView) start(Activity_QuotesCATEGORY_kissgif.class).findViewById(R.id.recyclerView_GIF)).getAdapter().getItemCount());
        assertEquals(500, ((RecyclerView) start(ActivityViewAll_Image_kissgif.class).findViewById(R.id.list_gif)).getAdapter().getItemCount());
        assertEquals(500, ((RecyclerView) start(ActivityViewAll_Quotes_kissgif.class).findViewById(R.id.quotesRecycler)).getAdapter().getItemCount());
    }

    /**
     * Works only for a drawable that Robolectric created from a resource id, which is the id it
     * returns.
     */
    static int shownResource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}

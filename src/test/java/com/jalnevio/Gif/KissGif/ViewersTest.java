/*
 * Drives the GIF and image viewer activities by clicking their share, download and WhatsApp
 * buttons, then checks the started intent, the files on external storage and the toast. Each test
 * picks the item to show through the adapters' static selection fields before it starts the
 * viewer, because the viewer reads that choice when it starts. sharedFile turns a share's content
 * uri back into the on-disk file, and bytes gives the raw resource to compare that file against.
 */
package com.jalnevio.Gif.KissGif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import adapters.GifListAdapter;
import adapters.ImageAdapter2;

/** The GIF viewer and the image viewer: show, share, WhatsApp share, download. */
public class ViewersTest extends AppTest {

    /**
     * External storage as on a phone: the public Pictures folder inside it (Robolectric keeps the
     * two apart). FileProvider caches its roots statically, but each test has a storage of its own.
     */
    @Before
    public void externalStorageAsOnAPhone() {
        // The storage root becomes the parent of the public Pictures folder, so
        // "Pictures/ShareGIF/GIF" under the storage root is the same folder as ShareGIF/GIF in the
        // public Pictures folder; sharedFile relies on that.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("Pictures").getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void gifViewerShowsSharesAndSavesTheChosenGif() throws Exception {
        // Must be set before start, since the viewer shows this resource when it starts.
        GifListAdapter.selectedGifResId = R.drawable.gif_list7;
        Activity viewer = start(ActivityOpenGif_kissgif.class);
        assertEquals(R.drawable.gif_list7, ListsTest.shownResource((ImageView) viewer.findViewById(R.id.opengif)));

        viewer.findViewById(R.id.lin_share).performClick();
        Intent share = started(viewer);
        assertEquals("image/gif", share.getType());
        File shared = sharedFile(share);
        // GIF share copies go to ShareGIF/GIF inside the public Pictures folder.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory("Pictures"), "ShareGIF/GIF"), shared.getParentFile());
        // The shared copy must match the raw resource byte for byte.
        assertArrayEquals(bytes(viewer, R.drawable.gif_list7), Files.readAllBytes(shared.toPath()));

        viewer.findViewById(R.id.lin_download).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "Kiss GIF/GIF").listFiles();
        assertEquals(1, saved.length);
        // The saved name is "GIF", then digits, then ".gif"; only the "GIF8" header start is
        // checked, not the full contents.
        assertTrue(saved[0].getName().matches("GIF\\d+\\.gif"));
        assertEquals("GIF8", new String(Files.readAllBytes(saved[0].toPath()), 0, 4, "US-ASCII"));
        assertEquals("Save", toast());
    }

    @Test
    public void gifShareWhoseCopyCannotBeWrittenSharesNothing() throws Exception {
        GifListAdapter.selectedGifResId = R.drawable.gif_list7;
        File pictures = Environment.getExternalStoragePublicDirectory("Pictures");
        pictures.mkdirs();
        // A plain file named ShareGIF takes the place where the share folder would be created, so
        // writing the copy fails.
        assertTrue(new File(pictures, "ShareGIF").createNewFile()); // a file where the share folder goes
        Activity viewer = start(ActivityOpenGif_kissgif.class);
        viewer.findViewById(R.id.lin_share).performClick();
        // No share intent is started, and the failure is reported only through the toast.
        assertNull(started(viewer));
        assertEquals("Share failed", toast());
    }

    @Test
    public void imageViewerShowsSharesAndSavesTheChosenImage() throws Exception {
        ImageAdapter2.selectedImage = R.drawable.images5;
        Activity viewer = start(ActivityOpenImage_kissgif.class);
        assertEquals(R.drawable.images5, ListsTest.shownResource((ImageView) viewer.findViewById(R.id.opengif)));

        viewer.findViewById(R.id.lin_share).performClick();
        File shared = sharedFile(started(viewer));
        // Unlike GIF copies, image share copies go to ShareGIF/Image directly under the storage
        // root, not under Pictures.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ShareGIF/Image"), shared.getParentFile());
        assertArrayEquals(bytes(viewer, R.drawable.images5), Files.readAllBytes(shared.toPath()));

        viewer.findViewById(R.id.lin_download).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Kiss GIF/Image").listFiles();
        assertEquals(1, saved.length);
        // The saved image is named "Image", then digits, then ".png", and it matches the resource
        // bytes exactly.
        assertTrue(saved[0].getName().matches("Image\\d+\\.png"));
        assertArrayEquals(bytes(viewer, R.drawable.images5), Files.readAllBytes(saved[0].toPath()));
        assertEquals("Save", toast());
    }

    @Test
    public void whatsAppShareGoesToWhatsAppOrSaysItIsNotInstalled() {
        GifListAdapter.selectedGifResId = R.drawable.gif_list1;
        ImageAdapter2.selectedImage = R.drawable.images3;
        // This intent is the one the viewers send; with a resolve info registered for it, a
        // WhatsApp activity seems installed, and checkActivities(true) makes Robolectric fail any
        // start that nothing resolves.
        Intent whatsApp = new Intent(Intent.ACTION_SEND).setType("image/text").setPackage("com.whatsapp");
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.whatsapp";
        share.activityInfo.name = "com.whatsapp.Share";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(whatsApp, share);
        shadowOf(app()).checkActivities(true);

        Activity gifViewer = start(ActivityOpenGif_kissgif.class);
        gifViewer.findViewById(R.id.lin_whatsapp).performClick();
        Intent sent = started(gifViewer);
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sharedFile(sent).exists());

        // After the resolve info is removed, the image viewer's WhatsApp intent resolves to
        // nothing, so the viewer must show its not-installed toast instead of starting anything.
        shadowOf(app().getPackageManager()).removeResolveInfosForIntent(whatsApp, "com.whatsapp");
        Activity imageViewer = start(ActivityOpenImage_kissgif.class);
        imageViewer.findViewById(R.id.lin_whatsapp).performClick();
        assertNull(started(imageViewer));
        assertEquals("WhatsApp is not installed in device.", toast());
    }

    /** The file behind a share's FileProvider uri, as the receiving app would open it. */
    private static File sharedFile(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jalnevio.Gif.KissGif.my.package.name.provider", uri.getAuthority());
        // The first path segment picks the folder: "gif" maps to Pictures/ShareGIF/GIF, and
        // anything else maps to ShareGIF/Image; the last segment is the file name, so a uri ending
        // in gif/x.gif gives Pictures/ShareGIF/GIF/x.gif under storage.
        String root = uri.getPathSegments().get(0).equals("gif")
                ? new File(Environment.getExternalStorageDirectory(), "Pictures/ShareGIF/GIF").getPath()
                : new File(Environment.getExternalStorageDirectory(), "ShareGIF/Image").getPath();
        return new File(root, uri.getLastPathSegment());
    }

    private static byte[] bytes(Activity activity, int resource) throws Exception {
        // The resource stream is closed by the try block after readAllBytes has read all of it.
        try (InputStream in = activity.getResources().openRawResource(resource)) {
            return in.readAllBytes();
        }
    }
}

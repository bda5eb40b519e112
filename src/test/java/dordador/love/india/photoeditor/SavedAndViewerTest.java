/*
 * Robolectric tests for the saved-photos grid and the full-screen viewer. savedPhotos writes small
 * photos under PhotoEditor, where SavedActivity looks for them. viewer opens FullDisplay with the
 * path list and a start position as intent extras, and swipe sends touch events straight to
 * FullDisplay.onTouchEvent. The tests cover the grid, the empty case, paging limits, open file
 * handles, delete and wallpaper.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.MotionEvent;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedAndViewerTest {

    private static ArrayList<String> savedPhotos(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<String>();
        // 60 by 40 photos named photo0, photo1 and so on in the PhotoEditor folder, which the grid
        // test shows is the folder the saved screen lists.
        for (int i = 0; i < count; i++)
            paths.add(TestUtil.photo("PhotoEditor/photo" + i + ".jpg", 60, 40).getAbsolutePath());
        return paths;
    }

    private static SavedActivity savedScreen() throws Exception {
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // The grid gets its adapter only when the background load ends, so a non-null adapter
        // marks loading as done.
        TestUtil.waitFor(() -> activity.adapter != null);
        return activity;
    }

    private static FullDisplay viewer(ArrayList<String> paths, int position) throws Exception {
        // string_array and position are the extras FullDisplay reads the list and the start index
        // from; SavedActivity sends the same keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullDisplay.class)
                .putStringArrayListExtra("string_array", paths).putExtra("position", position);
        FullDisplay activity = Robolectric.buildActivity(FullDisplay.class, intent).setup().get();
        // Waits until the first photo has been decoded and shown.
        TestUtil.waitFor(() -> activity.imageView.getDrawable() != null);
        return activity;
    }

    private static void swipe(FullDisplay activity, float fromX, float toX) {
        // Down, one midpoint move and up over 40 ms at y 100; a drag of 230 pixels to the left
        // counts as a swipe to the next photo.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void savedScreenListsThePhotosAndATapOpensTheViewer() throws Exception {
        ArrayList<String> paths = savedPhotos(2);
        SavedActivity activity = savedScreen();
        assertEquals(2, activity.imageGrid.getAdapter().getCount());
        // containsAll rather than equals, because the folder listing has no fixed order.
        assertTrue(activity.imagePaths.containsAll(paths));

        // A null view is enough, since opening the viewer uses only the clicked position, 1.
        activity.imageGrid.performItemClick(null, 1, 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullDisplay.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals(activity.imagePaths, open.getStringArrayListExtra("string_array"));
        // The grid screen finishes itself when it opens the viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedScreenSaysSoWhenThereAreNone() throws Exception {
        SavedActivity activity = savedScreen();
        // With no saved photos the adapter is empty and a toast shows R.string.not_saved.
        assertEquals(0, activity.imageGrid.getAdapter().getCount());
        assertEquals(activity.getString(R.string.not_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipesMoveThroughThePhotosWithinTheList() throws Exception {
        ArrayList<String> paths = savedPhotos(2);
        FullDisplay activity = viewer(paths, 0);
        // A leftward swipe moves to the next photo; the second one, at the last photo, leaves
        // position at 1, so paging stops at the end of the list.
        swipe(activity, 250, 20);
        assertEquals(1, activity.position);
        swipe(activity, 250, 20);
        assertEquals(1, activity.position);
        // Photo 1 must finish loading before swiping back, so the later path check cannot be
        // overtaken by this load.
        TestUtil.waitFor(() -> paths.get(1).equals(activity.currentPath) && activity.currentBitmap != null);
        swipe(activity, 20, 250);
        assertEquals(0, activity.position);
        swipe(activity, 20, 250);
        assertEquals(0, activity.position);
        // A rightward swipe past the first photo stays at 0, and the path shown is the first
        // file's.
        assertEquals(paths.get(0), activity.currentPath);
    }

    @Test
    public void theViewerLeavesNoPhotoFileOpen() throws Exception {
        ArrayList<String> paths = savedPhotos(1);
        viewer(paths, 0);
        // /proc/self/fd lists this process's open descriptors, and none may resolve to the photo,
        // so the viewer must close its stream after decoding.
        File[] open = new File("/proc/self/fd").listFiles();
        for (File fd : open)
            assertFalse(paths.get(0).equals(fd.getCanonicalPath()));
    }

    @Test
    public void deleteRemovesThePhotoThroughTheInterstitialAndStraight() throws Exception {
        ArrayList<String> paths = savedPhotos(2);
        for (int round = 0; round < 2; round++) {
            FullDisplay activity = viewer(paths, round);
            // Round 0 deletes through the interstitial; round 1 destroys the ad first, so the
            // delete goes straight through.
            if (round == 1)
                activity.interstitialAd.destroy();
            activity.findViewById(R.id.btn_delete).performClick();
            assertFalse(new File(paths.get(round)).exists());
            // Round 0 deletes photo 0 and leaves photo 1; round 1 deletes photo 1 itself.
            assertEquals(round == 0, new File(paths.get(1)).exists());
            // Either way the viewer returns to the saved grid and finishes.
            assertEquals(SavedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void applySetsThePhotoAsTheWallpaper() throws Exception {
        FullDisplay activity = viewer(savedPhotos(1), 0);
        activity.findViewById(R.id.btn_apply).performClick();
        // The wallpaper is the very bitmap the viewer is showing.
        assertSame(activity.currentBitmap, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}

/*
 * Robolectric tests, run with native graphics so bitmaps are really drawn, encoded and decoded,
 * for the result screen and the frames screen. Both screens read the photo that photo() puts on
 * the application. Saves are checked as files under Pictures/PhotoEditor, shares as the intent
 * inside a chooser, and the wallpaper through Robolectric's WallpaperManager shadow.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultAndFramesTest {

    /**
     * A purple far from the frame's green, so one sampled pixel tells whether it came from the
     * photo or from the frame.
     */
    private static final int PHOTO = Color.rgb(200, 40, 200);

    private Bitmap photo() {
        Bitmap bitmap = TestUtil.solid(100, 100, PHOTO);
        ((AppVarLiCt) RuntimeEnvironment.getApplication()).setBitmap(bitmap);
        return bitmap;
    }

    private static File saved(String name) {
        // Both screens save into this subfolder of the public Pictures directory, so the file name
        // each activity exposes is enough to find the file.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor/" + name);
    }

    /** Checks that the activity started a chooser sharing that file. */
    private static void assertShared(android.app.Activity activity, File file) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent is wrapped in the chooser's EXTRA_INTENT, and its stream must be
        // the file URI of the saved photo.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Callers delete the file before sharing, so its existence here proves that sharing writes
        // the file itself.
        assertTrue(file.exists());
    }

    private static void assertColorNear(int expected, int actual) {
        // Each channel may be off by up to 19, because encoding the saved file can shift colours
        // slightly.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) < 20);
        assertTrue(Math.abs(Color.green(expected) - Color.green(actual)) < 20);
        assertTrue(Math.abs(Color.blue(expected) - Color.blue(actual)) < 20);
    }

    @Test
    public void resultScreenShowsSavesSharesAppliesAndOpensFrames() throws Exception {
        Bitmap bitmap = photo();
        OverlapActivity activity = Robolectric.buildActivity(OverlapActivity.class).setup().get();
        // The photo is shown only once loading ends, which is when the progress bar is set to
        // GONE.
        TestUtil.waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        // assertSame: the screen shows the very bitmap object set on the application, not a copy.
        assertSame(bitmap, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());

        File file = saved(activity.fileName);
        // Two clicks: a second save after deleting the file must write it again and still report
        // success and the ad as shown.
        for (int click = 0; click < 2; click++) {
            file.delete();
            activity.findViewById(R.id.btn_save).performClick();
            assertTrue(file.exists());
            assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.appState.isOverlapAdShown());
        }
        // Deleted first, so the share below must write the file on its own.
        file.delete();
        activity.findViewById(R.id.btn_share).performClick();
        assertShared(activity, file);

        activity.findViewById(R.id.btn_apply).performClick();
        // Apply sets that same bitmap object as the system wallpaper.
        assertSame(bitmap, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.findViewById(R.id.btn_frames).performClick();
        assertEquals(DragActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void framesScreenSavesThePhotoAsPlacedUnderTheChosenFrame() {
        photo();
        DragActivity activity = Robolectric.buildActivity(DragActivity.class).setup().get();
        Gallery gallery = activity.findViewById(R.id.gallery);
        // Picks the second frame, at index 1 of the gallery.
        gallery.performItemClick(gallery.getChildAt(1), 1, 1);
        assertEquals(1, activity.selectedIndex);

        View photo = activity.findViewById(R.id.photo);
        // The drag from (50, 50) to (60, 30) moves the photo by +10 in x and -20 in y, read back
        // as its translation.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        assertEquals(10f, photo.getTranslationX(), 0f);
        assertEquals(-20f, photo.getTranslationY(), 0f);

        activity.findViewById(R.id.btn_save).performClick();
        File file = saved(activity.savedFileName);
        Bitmap out = BitmapFactory.decodeFile(file.getAbsolutePath());
        // Pixel (2, 2) near the corner comes from frame 1, not from the photo.
        assertColorNear(Color.rgb(30, 180, 60), out.getPixel(2, 2));
        // The centre, shifted by the drag offset of +10 and -20, holds the photo colour, so the
        // saved image keeps the placement from the drag.
        assertColorNear(PHOTO, out.getPixel(out.getWidth() / 2 + 10, out.getHeight() / 2 - 20));
        assertEquals("Photo saved", ShadowToast.getTextOfLatestToast());

        // The share is checked with the file deleted, so it must save again before sharing.
        file.delete();
        activity.findViewById(R.id.btn_share).performClick();
        assertShared(activity, file);

        View toggle = activity.findViewById(R.id.btn_toggle);
        toggle.performClick();
        // The toggle hides the options panel as INVISIBLE, which keeps its space in the layout,
        // and a second tap shows it again.
        assertEquals(View.INVISIBLE, activity.optionsLayout.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, activity.optionsLayout.getVisibility());
    }
}

/*
 * Robolectric tests for the path from a picked or captured photo to the crop screen and back.
 * StartActivity.onActivityResult with request 26 (gallery) or 16 (camera) runs CropPrepareTask,
 * which puts the scaled, rotated bitmap on appState, hides the progress bar and starts
 * ActivityCrop for request 36. A result on 36 then leads to PickActivity. ActivityCrop is also
 * driven by itself from a bitmap set directly on the application.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** Waits for CropPrepareTask, checks it opened ActivityCrop with request 36, and returns the crop bitmap. */
    private Bitmap cropScreenOpened(StartActivity activity) throws Exception {
        // Visibility 8 is View.GONE; both conditions are waited for, since the bitmap alone could
        // appear before the task has finished.
        TestUtil.waitFor(() -> activity.appState.getCropBitmap() != null && activity.progressBar.getVisibility() == 8);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(36, crop.requestCode);
        assertEquals(ActivityCrop.class.getName(), crop.intent.getComponent().getClassName());
        return activity.appState.getCropBitmap();
    }

    @Test
    public void galleryPhotoReachesTheCropScreenScaledToTheScreen() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        File file = TestUtil.photo("picked.jpg", 1000, 600);
        // Request 26 is the code StartActivity uses for its gallery pick, so this result runs the
        // gallery branch, which reads the photo from the intent's data URI.
        activity.onActivityResult(26, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Bitmap bitmap = cropScreenOpened(activity);
        // The screen is 470 pixels high, so a 1000 pixel wide photo is sampled by 4.
        assertEquals(250, bitmap.getWidth());
        // The height is divided by the same factor: 600 / 4 = 150, so the 5:3 shape of the photo
        // is kept.
        assertEquals(150, bitmap.getHeight());

        // A successful crop result, even with an empty intent, is enough for StartActivity to move
        // on to the filter screen.
        activity.onActivityResult(36, Activity.RESULT_OK, new Intent());
        assertEquals(PickActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraPhotoIsReadFromTheImagePathAndTurnedByItsExif() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        File file = TestUtil.photo("camera.jpg", 200, 100);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        activity.appState.setImagePath(file.getAbsolutePath());
        // The camera branch takes the photo from appState's image path, so the result carries no
        // intent at all.
        activity.onActivityResult(16, Activity.RESULT_OK, null);
        Bitmap bitmap = cropScreenOpened(activity);
        // The EXIF rotation of 90 degrees swaps the sides: the 200 by 100 photo must come out 100
        // wide and 200 high.
        assertEquals(100, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMissingOrUndecodableFileOpensTheCropScreenWithNothingToCrop() throws Exception {
        File notAnImage = File.createTempFile("notes", ".txt");
        java.nio.file.Files.write(notAnImage.toPath(), "text".getBytes());
        // Two failing cases in one loop: a path with no file behind it, and a text file that
        // cannot be decoded; each gets a fresh activity so intents started in the first case do
        // not reach the second check.
        for (String path : new String[] {notAnImage.getPath() + ".missing", notAnImage.getPath()}) {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            activity.appState.setImagePath(path);
            activity.onActivityResult(16, Activity.RESULT_OK, null);
            // Only the progress bar is waited on here, because the crop bitmap stays null.
            TestUtil.waitFor(() -> activity.progressBar.getVisibility() == 8);
            assertNull(activity.appState.getCropBitmap());
            // The crop screen still opens with request 36 even when there is nothing to crop.
            assertEquals(36, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        }
    }

    @Test
    public void saveReturnsTheCroppedRectangleAndCancelReturnsNothing() {
        ((AppVarLiCt) org.robolectric.RuntimeEnvironment.getApplication()).setCropBitmap(TestUtil.solid(100, 50, Color.BLUE));
        ActivityCrop crop = Robolectric.buildActivity(ActivityCrop.class).setup().get();
        crop.findViewById(R.id.btn_save).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = crop.appState.getBitmap();
        // From the 100 by 50 bitmap the saved crop is 80 by 40, four fifths of each side, which is
        // what a save with no dragging returns.
        assertEquals(80, cropped.getWidth());
        assertEquals(40, cropped.getHeight());

        ActivityCrop cancelled = Robolectric.buildActivity(ActivityCrop.class).setup().get();
        cancelled.findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // Cancel sets RESULT_CANCELED and leaves no result intent at all.
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}

/*
 * Supports Robolectric tests: builds one-colour bitmaps, saves one as a JPEG under the public
 * Pictures folder, and polls a condition while draining the main looper so that results posted by
 * background threads arrive.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, and makes photo files. */
final class TestUtil {

    /** Runs the main looper until the condition holds, while background threads finish. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Robolectric's main looper runs tasks posted to it only when idled, so without this
            // the callbacks from worker threads would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Writes a JPEG of one colour, in the app's folder when name has no slash. */
    static File photo(String name, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so decoded pixels may differ slightly from this colour.
            solid(width, height, Color.rgb(200, 120, 40)).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}

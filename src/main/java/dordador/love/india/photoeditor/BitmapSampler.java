/*
 * Decodes an image file at reduced resolution. decodeSampledFile first reads only the image
 * bounds. It then asks calculateInSampleSize for a sample factor against the target size and
 * reopens the file for the real decode. Any Exception or OutOfMemoryError makes it return null.
 */
package dordador.love.india.photoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;

public class BitmapSampler {

    /**
     * Returns the smaller of the rounded height and width ratios, or 1 when neither side exceeds
     * its target. Example: 4000x3000 against 1080x1920 gives round(3000/1920)=2 and
     * round(4000/1080)=4, so the result is 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledFile(File imgFile, int screenSpaceWidth, int screenSpaceHeight) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, and it
            // uses up the stream, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(imgFile);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = calculateInSampleSize(options,
                    screenSpaceWidth, screenSpaceHeight);
            fis = new FileInputStream(imgFile);
            bmp = BitmapFactory.decodeStream(fis, null, sampleOptions);
            fis.close();
        } catch (Exception ex) {
        } catch (OutOfMemoryError err) {
        }
        return bmp;
    }

}

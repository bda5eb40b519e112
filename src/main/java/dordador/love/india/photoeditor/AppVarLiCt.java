/*
 * Keeps the editing session's state on the one Application object, so every activity that casts
 * getApplicationContext() to this class reads and writes the same image path, bitmaps and flags.
 * The values live only as long as the process, because nothing here stores them elsewhere, so a
 * new process starts with nulls and false flags. The fields are plain and unsynchronized, and each
 * setter replaces the old value.
 */
package dordador.love.india.photoeditor;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The application: holds the photo being edited and the interstitial flags between screens.
 */
public class AppVarLiCt extends Application {

    /**
     * Null until setImagePath is called.
     */
    private String imagePath;
    private Uri imageUri;
    /**
     * Only references are kept: each setter stores the caller's Bitmap object as it is, so the
     * getters return that same object.
     */
    private Bitmap bitmap, sourceBitmap, cropBitmap, croppedBitmap;
    /**
     * All flags start false, and only their setters change them.
     */
    private boolean pickAdShown, overlapAdShown, thirdAdShown, fourthAdShown, fifthAdShown,
            sixthAdShown, seventhAdShown;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * This is the photo that DragActivity, OverlapActivity.loadImage and PickActivity read.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    /**
     * ActivityCrop.onCreate reads this once as the image to crop.
     */
    public Bitmap getCropBitmap() {
        return cropBitmap;
    }

    public void setCropBitmap(Bitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public void setCroppedBitmap(Bitmap croppedBitmap) {
        this.croppedBitmap = croppedBitmap;
    }

    public boolean isPickAdShown() {
        return pickAdShown;
    }

    public void setPickAdShown(boolean pickAdShown) {
        this.pickAdShown = pickAdShown;
    }

    public boolean isOverlapAdShown() {
        return overlapAdShown;
    }

    public void setOverlapAdShown(boolean overlapAdShown) {
        this.overlapAdShown = overlapAdShown;
    }

    public void setThirdAdShown(boolean thirdAdShown) {
        this.thirdAdShown = thirdAdShown;
    }

    public void setFourthAdShown(boolean fourthAdShown) {
        this.fourthAdShown = fourthAdShown;
    }

    public void setFifthAdShown(boolean fifthAdShown) {
        this.fifthAdShown = fifthAdShown;
    }

    public void setSixthAdShown(boolean sixthAdShown) {
        this.sixthAdShown = sixthAdShown;
    }

    public void setSeventhAdShown(boolean seventhAdShown) {
        this.seventhAdShown = seventhAdShown;
    }
}

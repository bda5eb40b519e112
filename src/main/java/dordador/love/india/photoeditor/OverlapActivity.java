/*
 * Result screen for a filtered photo, and also the home of the static save and wallpaper helpers
 * that DragActivity, PickActivity and FullDisplay call. onCreate sets up views, a handler and an
 * interstitial, wires the four buttons, and last starts OverlapLoadThread. loadImage fills bitmap
 * from appState, and OverlapApplyClickListener does nothing while bitmap is still null. fileName
 * is fixed for each screen instance, so every save from it overwrites one file.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Result screen: the filtered photo, to save, share, set as the wallpaper or put in a frame.
 */
public class OverlapActivity extends Activity {

    AppVarLiCt appState;
    Bitmap bitmap;
    ImageView imageView;
    ProgressBar progressBar;
    Handler handler;
    InterstitialAd interstitialAd;
    /** Set once for the screen, so share sends the file that save wrote. */
    String fileName;

    /** The folder every saved photo goes to, Pictures/photoPath; SavedActivity lists it. */
    static File savedPhotosFolder(Context context) {
        // Pictures plus the photoPath string resource; DragShareClickListener builds the same path
        // by hand.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.photoPath));
    }

    /**
     * Writes the bitmap as a JPEG to Pictures/photoPath/name, making the folder if it is missing,
     * and tells the user with a toast when tellUser is true.
     */
    static void writeToPictures(Context context, Bitmap bitmap, String name, boolean tellUser) {
        File dir = savedPhotosFolder(context);
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // throws and the catch handles it.
        dir.mkdirs();
        boolean saved = false;
        // try-with-resources closes the stream even when compress throws or returns false.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Quality is 95 of 100; saved stays false if compress fails or an IOException occurs,
            // and that picks the not_written message.
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tellUser)
            Toast.makeText(context, saved ? R.string.saved : R.string.not_written, Toast.LENGTH_SHORT).show();
    }

    void loadImage() {
        bitmap = appState.getBitmap();
    }

    void saveImage(Bitmap bitmap, boolean tellUser) {
        writeToPictures(this, bitmap, fileName, tellUser);
    }

    /** Sets the bitmap as the wallpaper and tells the user. */
    static void setAsWallpaper(Context context, Bitmap bitmap) {
        try {
            // The toast is shown only if setWallpaper returns normally; an IOException is logged
            // and the user sees nothing.
            context.setWallpaper(bitmap);
            Toast.makeText(context, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void applyImage(Bitmap bitmap) {
        setAsWallpaper(this, bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_overlap);
        appState = (AppVarLiCt) getApplicationContext();
        // The millisecond timestamp gives each screen instance a new name, and repeated saves from
        // that instance overwrite the same file.
        fileName = "Photo_" + System.currentTimeMillis() + ".jpg";
        imageView = (ImageView) findViewById(R.id.image);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        handler = new OverlapHandler(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        interstitialAd.setAdListener(new OverlapInterstitialListener(this));
        interstitialAd.loadAd();
        findViewById(R.id.btn_save).setOnClickListener(new OverlapAdClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btn_apply).setOnClickListener(new OverlapApplyClickListener(this));
        findViewById(R.id.btn_frames).setOnClickListener(new OpenDragClickListener(this));
        new OverlapLoadThread(this).start();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}

/*
 * The index of the shown photo is kept in position and its path in currentPath; each change of
 * position goes through showCurrent, which starts a new BitmapDecodeTask for that path. This class
 * never assigns currentBitmap, so the apply button depends on the task to fill it. The list and
 * the start index come as the intent extras string_array and position, and an interstitial ad is
 * loaded at start and destroyed in onDestroy.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Shows one saved photo; swipes move through the list, and it can be deleted or set as the
 * wallpaper.
 */
public class FullDisplay extends Activity {

    ArrayList<String> imagePaths;
    int position;
    /**
     * Screen size in pixels, read once in onCreate.
     */
    int displayWidth, displayHeight;
    ImageView imageView;
    String currentPath;
    Bitmap currentBitmap;
    private GestureDetector gestureDetector;
    InterstitialAd interstitialAd;

    /** Decodes the photo at position in the background; BitmapDecodeTask then shows it. */
    private void showCurrent() {
        currentPath = imagePaths.get(position);
        new BitmapDecodeTask(this).execute(new Void[0]);
    }

    void showNext() {
        // Bounds check: with 5 paths, position stops at 4 and further calls do nothing; there is
        // no wrap around.
        if (position < imagePaths.size() - 1) {
            position++;
            showCurrent();
        }
    }

    void showPrevious() {
        // Stops at 0, with no wrap around to the end.
        if (position > 0) {
            position--;
            showCurrent();
        }
    }

    void applyBitmap(Bitmap bitmap) {
        OverlapActivity.setAsWallpaper(this, bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch the activity receives goes to the gesture detector, and its result is
        // returned as whether the event was handled.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_full);
        // The caller must supply a non-empty string_array, because showCurrent reads index
        // position from it at once.
        imagePaths = getIntent().getStringArrayListExtra("string_array");
        // Defaults to 0 when no position extra is given.
        position = getIntent().getIntExtra("position", 0);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayWidth = metrics.widthPixels;
        displayHeight = metrics.heightPixels;
        imageView = (ImageView) findViewById(R.id.image);
        gestureDetector = new GestureDetector(this, new FlingGestureListener(this));
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        interstitialAd.setAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd();
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteImageListener(this));
        findViewById(R.id.btn_apply).setOnClickListener(new ApplyImageListener(this));
        // The first decode starts only after all views and listeners are set up.
        showCurrent();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}

/*
 * Frame screen: the shared bitmap sits in an ImageView that the user drags by touch, with the
 * selected frame image shown over it, and save flattens both into a JPEG. selectedIndex is set by
 * FrameItemClickListener and chooses the frame from fullImageIds. savedFileName is fixed in
 * onCreate, so DragSaveClickListener and DragShareClickListener write and share the same file.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Frame screen: the photo, which can be dragged, under a frame chosen from a strip.
 */
public class DragActivity extends Activity implements View.OnTouchListener {

    /** The frames' thumbnails and full images, in the same order. */
    final int[] thumbnailIds = { R.drawable.thumb_red, R.drawable.thumb_green, R.drawable.thumb_blue };
    final int[] fullImageIds = { R.drawable.frame_red, R.drawable.frame_green, R.drawable.frame_blue };
    AppVarLiCt appState;
    ImageView mainImage;
    private ImageView photoView;
    private View frameArea;
    View optionsLayout;
    /**
     * Starts at 0, so the first frame shows until the strip is tapped.
     */
    int selectedIndex;
    /** Set once for the screen, so share sends the file that save wrote. */
    String savedFileName;
    /**
     * Raw screen coordinates of the previous touch event; each move's delta is measured from them.
     */
    private float lastX, lastY;

    /** Draws the photo as placed with the chosen frame over it and writes it to the Pictures folder. */
    void saveImage(boolean tellUser) {
        // Uses the frame selected at the moment of saving.
        Bitmap frame = BitmapCache.getInstance().loadBitmap(getResources(), fullImageIds[selectedIndex]);
        // The output takes frameArea's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        Bitmap out = Bitmap.createBitmap(frameArea.getWidth(), frameArea.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.save();
        // The offset is the photo's layout position plus its drag translation, so the photo is
        // drawn where the user left it; for example, left 10 and translationX 35 draw it at x 45.
        // This holds only while photoView's left and top are relative to frameArea.
        canvas.translate(photoView.getLeft() + photoView.getTranslationX(), photoView.getTop() + photoView.getTranslationY());
        // View.draw paints at the canvas origin, which is why the canvas is translated first and
        // restored afterwards, so the frame below is not shifted.
        photoView.draw(canvas);
        canvas.restore();
        // The frame is stretched over the whole output and drawn last, so it covers the photo.
        canvas.drawBitmap(frame, null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
        OverlapActivity.writeToPictures(this, out, savedFileName, tellUser);
    }

    /** Moves the photo with the finger. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Adds the change since the last event; for example, lastX 100 and rawX 130 add 30 to
            // translationX. Raw coordinates are used because the view's own coordinates shift as
            // it moves.
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // Updated on every event, ACTION_DOWN included, so the first move is measured from the new
        // touch point and not from an old one.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true claims the gesture, so the move events keep arriving.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_drag);
        appState = (AppVarLiCt) getApplicationContext();
        // One name for each screen instance, so every save here overwrites the same file.
        savedFileName = "Frame_" + System.currentTimeMillis() + ".jpg";
        frameArea = findViewById(R.id.frame_area);
        photoView = (ImageView) findViewById(R.id.photo);
        photoView.setImageBitmap(appState.getBitmap());
        photoView.setOnTouchListener(this);
        mainImage = (ImageView) findViewById(R.id.main_image);
        mainImage.setImageResource(fullImageIds[selectedIndex]);
        optionsLayout = findViewById(R.id.options_layout);
        Gallery gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(new ImageGalleryAdapter(this, this));
        gallery.setOnItemClickListener(new FrameItemClickListener(this));
        findViewById(R.id.btn_toggle).setOnClickListener(new ToggleVisibilityListener(this));
        findViewById(R.id.btn_save).setOnClickListener(new DragSaveClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new DragShareClickListener(this));
    }
}

// Stand-in for the crop view library (an outside view whose names the app calls in obfuscated
// form): shows a bitmap with a crop rectangle. Dragging inside the rectangle moves it, dragging
// near its lower right corner resizes it; getCroppedImage() returns the bitmap's pixels inside it.
package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private static final float MIN_SIZE = 16f;
    private Bitmap bitmap;
    /** The crop rectangle, in the bitmap's own pixels. */
    private final RectF crop = new RectF();
    private final Paint paint = new Paint();
    private float scale = 1f, left, top, lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context, AttributeSet attrs) {
        // The attributes go only to View here, while the cropper library's view also reads its own
        // ones, such as guidelines and aspect ratio.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.WHITE);
    }

    /** Shows the bitmap with the crop rectangle a tenth in from each side. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null)
            crop.set(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f,
                    bitmap.getWidth() * 0.9f, bitmap.getHeight() * 0.9f);
        invalidate();
    }

    /** True while there is no image to crop. */
    public boolean a() {
        return bitmap == null;
    }

    public Bitmap getCroppedImage() {
        int x = Math.round(crop.left), y = Math.round(crop.top);
        return Bitmap.createBitmap(bitmap, x, y, Math.round(crop.right) - x, Math.round(crop.bottom) - y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null)
            return;
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        left = (getWidth() - bitmap.getWidth() * scale) / 2;
        top = (getHeight() - bitmap.getHeight() * scale) / 2;
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        canvas.drawRect(left + crop.left * scale, top + crop.top * scale,
                left + crop.right * scale, top + crop.bottom * scale, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null)
            return false;
        float x = (event.getX() - left) / scale, y = (event.getY() - top) / scale;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float corner = 24f / scale;
            // Only the lower right corner resizes in this stub; the library's crop window can be
            // resized from any corner or edge.
            resizing = Math.abs(x - crop.right) < corner && Math.abs(y - crop.bottom) < corner;
            if (!resizing && !crop.contains(x, y))
                return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (resizing) {
                crop.right = Math.max(crop.left + MIN_SIZE, Math.min(bitmap.getWidth(), crop.right + dx));
                crop.bottom = Math.max(crop.top + MIN_SIZE, Math.min(bitmap.getHeight(), crop.bottom + dy));
            } else {
                crop.offset(Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx)),
                        Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy)));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): the preview view. It shows its image through its filter, rendered
// on the CPU when a() is called.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {

    private Bitmap image;
    private p filter = new p();
    private Bitmap rendered;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        a();
    }

    /**
     * Unlike GPUImage, which redraws with a new filter, this keeps the old preview until a() runs.
     */
    public void setFilter(p filter) {
        this.filter = filter;
    }

    public p getFilter() {
        return filter;
    }

    /** Renders the image through the current filter again. */
    public void a() {
        if (image == null)
            return;
        rendered = filter.apply(image);
        setImageBitmap(rendered);
    }

    /** The image as the filter last rendered it. */
    public Bitmap getBitmapWithFilterApplied() {
        return rendered;
    }
}

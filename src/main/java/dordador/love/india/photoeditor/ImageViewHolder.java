package dordador.love.india.photoeditor;

import android.widget.ImageView;

/**
 * Holds a row's ImageView together with the SavedImageAdapter given at construction.
 */
class ImageViewHolder {
    ImageView imageView;
    final SavedImageAdapter rowHost;

    ImageViewHolder(SavedImageAdapter rowHost) {
        this.rowHost = rowHost;
    }
}

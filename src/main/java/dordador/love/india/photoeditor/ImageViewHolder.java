package dordador.love.india.photoeditor;

import android.widget.ImageView;

/**
 * Holds a row's ImageView together with the RowHost given at construction.
 */
class ImageViewHolder {
    ImageView imageView;
    final RowHost rowHost;

    ImageViewHolder(RowHost rowHost) {
        this.rowHost = rowHost;
    }
}

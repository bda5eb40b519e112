/*
 * Backs the saved-photos grid with a list of file paths. getCount and getItem read that list
 * directly, and getView builds or reuses a CENTER_CROP ImageView of the fixed cell size and fills
 * it with a thumbnail. The list is kept by reference, not copied, so it must not change while the
 * grid shows it without the adapter being told.
 */
package dordador.love.india.photoeditor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved photos' grid: each cell the photo's thumbnail, decoded at the cell's size.
 */
class SavedImageAdapter extends BaseAdapter {

    final SavedActivity activity;
    private final ArrayList<String> imagePaths;
    private final int itemWidth, itemHeight;

    SavedImageAdapter(SavedActivity savedactivity, ArrayList<String> imagePaths, int itemWidth, int itemHeight) {
        activity = savedactivity;
        this.imagePaths = imagePaths;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a photo only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        // A null convertView means there is no recycled cell: a new ImageView is made, sized and
        // tagged with its holder; otherwise the holder is read back from the tag set here.
        if (convertView == null) {
            holder = new ImageViewHolder(this);
            holder.imageView = new ImageView(activity);
            holder.imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView = holder.imageView;
            convertView.setTag(holder);
        } else
            holder = (ImageViewHolder) convertView.getTag();
        // Decodes on every bind, recycled cells included, so scrolling back re-reads the file;
        // sampling targets itemWidth by itemHeight rather than the full photo size.
        holder.imageView.setImageBitmap(BitmapSampler.decodeSampledFile(new File(imagePaths.get(position)), itemWidth, itemHeight));
        return convertView;
    }
}

/*
 * Supplies Gallery items from the drag activity's thumbnailIds array. The count is the array
 * length, and the item and the id are both the position itself. Each view is a wrap-content
 * ImageView that shows the drawable resource at that index.
 */
package dordador.love.india.photoeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageGalleryAdapter extends BaseAdapter {

   final DragActivity activity;
   // never assigned, so the items get no background
   private int backgroundResId;
   private Context context;


   public ImageGalleryAdapter(DragActivity dragactivity, Context context) {
      activity = dragactivity;
      this.context = context;
   }


   @Override
   public int getCount() {
      // thumbnailIds must be non-null before the Gallery asks for the count.
      return activity.thumbnailIds.length;
   }

   @Override
   public Object getItem(int i) {
      // Returns the position boxed as an Integer, not the resource id.
      return i;
   }

   @Override
   public long getItemId(int i) {
      return i;
   }

   @Override
   public View getView(int i, View view, ViewGroup viewgroup) {
      ImageView imageview = new ImageView(context);
      // i must lie within thumbnailIds. The recycled view argument is ignored.
      imageview.setImageResource(activity.thumbnailIds[i]);
      // A new ImageView is created on every call.
      imageview.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT));
      imageview.setBackgroundResource(backgroundResId);
      return imageview;
   }
}

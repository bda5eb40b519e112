/*
 * Handles taps in DragActivity's frame strip: the tapped position becomes the selected frame and
 * its full image is shown; saveImage later draws that same frame.
 */
package dordador.love.india.photoeditor;

import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final DragActivity activity;

    FrameItemClickListener(DragActivity dragactivity)
    {
        activity = dragactivity;
    }

    /**
     * The position indexes fullImageIds directly, so the list's order must match that array.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A position past the end of fullImageIds throws ArrayIndexOutOfBoundsException on the
        // next line.
        activity.selectedIndex = position;
        activity.mainImage.setImageResource(activity.fullImageIds[activity.selectedIndex]);
    }
}

/*
 * Saves the framed photo when the button is tapped, and asks DragActivity.saveImage to report the
 * result in a toast.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class DragSaveClickListener
    implements android.view.View.OnClickListener
{

    final DragActivity activity;

    DragSaveClickListener(DragActivity dragactivity)
    {
        activity = dragactivity;
    }

    /**
     * Saves with the flag true; DragShareClickListener passes false.
     */
    @Override
    public void onClick(View view)
    {
        activity.saveImage(true);
    }
}

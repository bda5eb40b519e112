package dordador.love.india.photoeditor;

import android.view.View;

class EnableToolbarListener
    implements android.view.View.OnClickListener
{

    final DragActivity activity;

    EnableToolbarListener(DragActivity dragactivity)
    {
        activity = dragactivity;
    }

    /**
     * Saves with the flag true; ShareClickListener2 passes false.
     */
    @Override
    public void onClick(View view)
    {
        activity.saveImage(true);
    }
}

/*
 * Flips the drag activity's options layout on each click, so two clicks starting from visible
 * bring it back to visible.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class ToggleVisibilityListener
    implements android.view.View.OnClickListener
{

    final DragActivity activity;

    ToggleVisibilityListener(DragActivity dragactivity)
    {
        activity = dragactivity;
    }

    @Override
    public void onClick(View view)
    {
        // INVISIBLE keeps the layout space. A GONE layout becomes visible.
        if (activity.optionsLayout.getVisibility() == View.VISIBLE)
        {
            activity.optionsLayout.setVisibility(View.INVISIBLE);
        } else
        {
            activity.optionsLayout.setVisibility(View.VISIBLE);
        }
    }
}

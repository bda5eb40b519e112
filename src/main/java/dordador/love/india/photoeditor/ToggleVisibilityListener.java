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
        // 0 is VISIBLE and 4 is INVISIBLE, which keeps the layout space. A GONE layout becomes
        // visible.
        if (activity.optionsLayout.getVisibility() == 0)
        {
            activity.optionsLayout.setVisibility(4);
            return;
        } else
        {
            activity.optionsLayout.setVisibility(0);
            return;
        }
    }
}

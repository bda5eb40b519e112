/*
 * Starts SavedActivity on click without finishing the start activity, which stays on the back
 * stack beneath the saved-images screen.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.view.View;

class OpenSavedListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;

    OpenSavedListener(StartActivity startactivity)
    {
        activity = startactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, SavedActivity.class);
        activity.startActivity(intent);
    }
}

/*
 * Handles the later choice of the rating dialog. It stores rate flag 1 and isFirstt false, closes
 * the dialog and finishes the start activity.
 */
package dordador.love.india.photoeditor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class RateLaterListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;
    private final Dialog dialog;

    RateLaterListener(StartActivity startactivity, Dialog dialog1)
    {
        activity = startactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        SharedPreferences.Editor editor = activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_WORLD_READABLE).edit();
        editor.putInt("ILoveIndiaPhotoEditorRate", 1);
        editor.putBoolean("isFirstt", false);
        // commit writes synchronously, so the values are stored before the dialog closes and the
        // activity finishes.
        editor.commit();
        dialog.cancel();
        activity.finish();
    }
}

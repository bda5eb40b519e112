package dordador.love.india.photoeditor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class RateNowListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;
    private final Dialog dialog;

    RateNowListener(StartActivity startactivity, Dialog dialog1)
    {
        activity = startactivity;
        dialog = dialog1;
    }

    /**
     * Opens the store page for this package first, if a store app can show it. It then stores the
     * same rate flag as Later, but with isFirstt true.
     */
    @Override
    public void onClick(View view)
    {
        StorePageListener.openStorePage(activity, activity.getPackageName());
        SharedPreferences.Editor editor = activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_WORLD_READABLE).edit();
        editor.putInt("ILoveIndiaPhotoEditorRate", 1);
        editor.putBoolean("isFirstt", true);
        editor.commit();
        dialog.cancel();
        activity.finish();
    }
}

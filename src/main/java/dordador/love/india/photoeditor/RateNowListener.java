package dordador.love.india.photoeditor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        catch (ActivityNotFoundException activitynotfoundexception) { }
        SharedPreferences.Editor editor = activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_WORLD_READABLE).edit();
        editor.putInt("ILoveIndiaPhotoEditorRate", 1);
        editor.putBoolean("isFirstt", true);
        editor.commit();
        dialog.cancel();
        activity.finish();
    }
}

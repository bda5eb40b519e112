package dordador.love.india.photoeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app whose package name is in the given string resource, if a store
 * app can show it.
 */
class StorePageListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;
    private final int appIdRes;

    StorePageListener(StartActivity startactivity, int appIdRes)
    {
        activity = startactivity;
        this.appIdRes = appIdRes;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getString(appIdRes))));
        }
        catch (ActivityNotFoundException activitynotfoundexception) { }
    }
}

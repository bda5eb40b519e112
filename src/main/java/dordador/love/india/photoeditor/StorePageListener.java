/*
 * Click handler that turns a string resource into a package name and opens that package's store
 * page with an ACTION_VIEW intent on a market URI. openStorePage is static and takes any Activity,
 * so it can be called without a listener instance.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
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

    /** Opens the store page of the given package, if a store app can show it. */
    static void openStorePage(Activity activity, String packageName)
    {
        try
        {
            // The market scheme needs an installed store app; with none, startActivity throws
            // ActivityNotFoundException, which is caught so the click does nothing instead of
            // crashing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException activitynotfoundexception) { }
    }

    @Override
    public void onClick(View view)
    {
        // The resource is read at click time rather than in the constructor, so it comes from the
        // activity's current resources.
        openStorePage(activity, activity.getString(appIdRes));
    }
}

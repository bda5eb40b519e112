/*
 * Click handler for FullDisplay's apply button; FullDisplay.applyBitmap passes the shown photo to
 * OverlapActivity.setAsWallpaper.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class ApplyImageListener
    implements android.view.View.OnClickListener
{

    final FullDisplay activity;

    ApplyImageListener(FullDisplay fulldisplay)
    {
        activity = fulldisplay;
    }

    /**
     * currentBitmap stays null until BitmapDecodeTask has finished decoding.
     */
    @Override
    public void onClick(View view)
    {
        if (activity.currentBitmap != null)
            activity.applyBitmap(activity.currentBitmap);
    }
}

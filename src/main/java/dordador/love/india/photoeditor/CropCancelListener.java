/*
 * Closes the crop screen on click without setting a result here, so the caller gets
 * RESULT_CANCELED unless one was set earlier.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class CropCancelListener
    implements android.view.View.OnClickListener
{

    final ActivityCrop activity;

    CropCancelListener(ActivityCrop activitycrop)
    {
        activity = activitycrop;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}

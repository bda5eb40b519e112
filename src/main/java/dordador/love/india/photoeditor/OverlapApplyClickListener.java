/*
 * Apply button on OverlapActivity: sets the loaded photo as the wallpaper through applyImage,
 * which calls OverlapActivity.setAsWallpaper.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class OverlapApplyClickListener implements View.OnClickListener {
    final OverlapActivity activity;

    OverlapApplyClickListener(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    /**
     * Does nothing until a bitmap has loaded, then passes it to applyImage.
     */
    @Override
    public void onClick(View v) {
        if (activity.bitmap != null) {
            activity.applyImage(activity.bitmap);
        }
    }
}

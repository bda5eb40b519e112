package dordador.love.india.photoeditor;

import android.view.View;

class OverlapSaveClickListener implements View.OnClickListener {
    final OverlapActivity activity;

    OverlapSaveClickListener(OverlapActivity overlapActivity) {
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

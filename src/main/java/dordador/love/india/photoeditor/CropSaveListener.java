/*
 * On click, unless cropImageView.a() returns true, stores the cropped image in appState as both
 * the current and the cropped bitmap, then returns RESULT_OK with an empty intent and finishes the
 * crop activity.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class CropSaveListener implements View.OnClickListener {
    final ActivityCrop activity;

    CropSaveListener(ActivityCrop activityCrop) {
        activity = activityCrop;
    }

    @Override
    public void onClick(View v) {
        if (!activity.cropImageView.a()) {
            Bitmap bitmap = activity.cropImageView.getCroppedImage();
            activity.appState.setBitmap(bitmap);
            activity.appState.setCroppedBitmap(bitmap);
            Intent result = new Intent();
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}

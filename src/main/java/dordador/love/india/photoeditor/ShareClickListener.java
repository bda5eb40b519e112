/*
 * Saves the current bitmap with saveImage's flag set to false, then shares the file at
 * Pictures/<photoPath>/<fileName> through the system chooser as an ACTION_SEND stream.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * On clicking share button
 *
 */
class ShareClickListener implements View.OnClickListener {
    final OverlapActivity activity;

    ShareClickListener(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void onClick(View v) {
        // The share intent carries only a file URI, so that file must exist by the time the
        // receiving app reads it.
        activity.saveImage(activity.bitmap, false);
        String directory = Environment
                .getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                .toString();
        File mediaStorageDir = new File(directory,
                activity.getString(R.string.photoPath));
        // With java.io.File, a child name that starts with a slash still resolves under
        // mediaStorageDir.
        File mediaFile = new File(mediaStorageDir, "/" + activity.fileName);
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpg");
            Uri uri = Uri.fromFile(mediaFile);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(share, "Share image using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

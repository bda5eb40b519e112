/*
 * Share button handler: the framed photo is written without a toast, then an ACTION_SEND intent
 * that points at that file opens a chooser.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

class DragShareClickListener
    implements android.view.View.OnClickListener
{

    final DragActivity activity;

    DragShareClickListener(DragActivity dragactivity)
    {
        activity = dragactivity;
    }

    @Override
    public void onClick(View view)
    {
        // Saves first so that the shared file exists at Pictures/photoPath/savedFileName.
        activity.saveImage(false);
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Rebuilds by hand the path that OverlapActivity.writeToPictures writes to,
        // savedPhotosFolder plus savedFileName; if either one changes, the file shared is not the
        // one saved.
        file = new File(file, activity.getString(R.string.photoPath) + "/" + activity.savedFileName);
        try
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpg");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            // An exception while starting the chooser is only logged; the user sees no message.
            activity.startActivity(Intent.createChooser(intent, "Share image using"));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}

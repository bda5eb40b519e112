package dordador.love.india.photoeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraCaptureListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;

    CameraCaptureListener(StartActivity startactivity)
    {
        activity = startactivity;
    }

    /**
     * Checks resolveActivity first, because starting an intent with no handler would throw
     * ActivityNotFoundException.
     */
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null)
        {
            File file = null;
            try
            {
                file = activity.createImageFile();
            }
            // without a target file the camera is not started
            catch (IOException ioexception) { }
            if (file != null)
            {
                // EXTRA_OUTPUT is the extra where the camera writes the photo. The result comes back
                // to onActivityResult with request code 16.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                activity.startActivityForResult(intent, 16);
            }
        }
    }
}

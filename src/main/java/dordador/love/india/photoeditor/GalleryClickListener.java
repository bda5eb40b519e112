/*
 * Gallery button handler: opens the system picker for images in external media storage, and
 * StartActivity receives the result.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener
    implements android.view.View.OnClickListener
{

    final StartActivity activity;

    GalleryClickListener(StartActivity startactivity)
    {
        activity = startactivity;
    }

    /**
     * The picked image's uri comes back to onActivityResult with request code 26.
     */
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // This request code must match the one checked where the picked result arrives.
        activity.startActivityForResult(intent, 26);
    }
}

/*
 * Opens the clicked saved image full screen by passing its position and the whole path list to
 * FullDisplay. It then finishes the saved-images screen, so back does not return to it.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final SavedActivity activity;

    SavedItemClickListener(SavedActivity savedactivity)
    {
        activity = savedactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, FullDisplay.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("string_array", activity.imagePaths);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * Shows the saved JPEG photos as a grid of square cells, three per screen width. onCreate sizes
 * the cells from the display, finds the progress bar and grid, wires the item-click listener and
 * only then starts SavedLoadTask, which is handed this activity. loadImagePaths rebuilds
 * imagePaths from the folder that OverlapActivity.savedPhotosFolder returns.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.GridView;
import android.widget.ProgressBar;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the photos saved in Pictures/photoPath in a grid; a tap opens FullDisplay.
 */
public class SavedActivity extends Activity {

    ArrayList<String> imagePaths;
    GridView imageGrid;
    SavedImageAdapter adapter;
    int itemWidth, itemHeight;
    ProgressBar progressBar;

    /** Fills imagePaths with the JPEG files of the folder; none when it is missing. */
    void loadImagePaths() {
        ArrayList<String> paths = new ArrayList<String>();
        // listFiles returns null when the folder is missing or cannot be read, which is why the
        // null check follows; no sorting is done, so the order is whatever listFiles gives.
        File[] files = OverlapActivity.savedPhotosFolder(this).listFiles();
        // The extension test lowercases the name first, so "A.JPG" is kept, while ".jpeg" files
        // and subfolders are skipped.
        if (files != null)
            for (File file : files)
                if (file.isFile() && file.getName().toLowerCase().endsWith(".jpg"))
                    paths.add(file.getAbsolutePath());
        // The list is built aside and then assigned in one step, so imagePaths is replaced rather
        // than appended to on a second call.
        imagePaths = paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_saved);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division: on a 720 pixel wide screen each cell is 240 by 240, and any remainder
        // pixels are dropped.
        itemWidth = metrics.widthPixels / 3;
        itemHeight = itemWidth;
        progressBar = (ProgressBar) findViewById(R.id.progress);
        imageGrid = (GridView) findViewById(R.id.grid);
        imageGrid.setOnItemClickListener(new SavedItemClickListener(this));
        // The cell size, progress bar and grid are all set before the task starts, since the task
        // gets this activity.
        new SavedLoadTask(this).execute(new Void[0]);
    }
}

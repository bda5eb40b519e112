/*
 * Crop screen setup: the photo is read once from the shared application object, and the screen
 * itself is handed to CropSaveListener and CropCancelListener for the two buttons.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.edmodo.cropper.CropImageView;

/**
 * Crop screen: the photo that CropPrepareTask decoded, in a crop view; save returns the cropped
 * bitmap through appState, cancel returns nothing.
 */
public class ActivityCrop extends Activity {

    AppVarLiCt appState;
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);
        // Throws ClassCastException unless the running application object is an AppVarLiCt.
        appState = (AppVarLiCt) getApplicationContext();
        cropImageView = (CropImageView) findViewById(R.id.crop_view);
        // The crop bitmap must be stored in appState before this screen starts.
        cropImageView.setImageBitmap(appState.getCropBitmap());
        findViewById(R.id.btn_save).setOnClickListener(new CropSaveListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new CropCancelListener(this));
    }
}

/*
 * Runs the start screen. onCreate records the screen size, resets the ad-shown flags in the shared
 * AppVarLiCt, wires the buttons and loads a banner ad. Results for request codes 16 and 26 set
 * imagePath and start a CropPrepareTask; code 36 opens PickActivity. decodeScaledBitmap shrinks
 * and rotates an image file to fit the screen height. Back presses either finish the activity or
 * show a rating dialog, depending on connectivity and a stored counter.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StartActivity extends Activity {

	AppVarLiCt appState;
	String imagePath;
	/**
	 * Filled in onCreate from the display metrics; decodeScaledBitmap bounds images by
	 * screenHeight, so it must not run before onCreate.
	 */
	private int screenHeight, screenWidth;
	private AdView adView;
	ProgressBar progressBar;
	public static String prefsName = "dordador.love.india.photoeditor";


	/**
	 * True only for an active network that reports itself connected; a null active network gives
	 * false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Decodes the file at a power-of-two sample size so its longer side is at most screenHeight,
	 * then rotates it by the EXIF orientation. Returns null if the file cannot be opened or decoded,
	 * or if the rotated copy cannot be created.
	 */
	Bitmap decodeScaledBitmap(String filePath) {
		Bitmap sampleBitmap = null;
		int MAX_IMAGE_DIMENSION = screenHeight;
		File file = new File(filePath);
		BitmapFactory.Options o;
		FileInputStream fis = null;
		o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
		BitmapFactory.decodeStream(fis, null, o);
		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		int scale = 1;
		// Picks the smallest power of two that brings the longer side within the bound. Example:
		// 4000 px against 1920 gives log(0.48)/log(0.5) ≈ 1.06, which ceils to 2, so scale is 4
		// and the result is 1000 px. An image already within bounds keeps scale 1.
		if( o.outHeight > MAX_IMAGE_DIMENSION || o.outWidth > MAX_IMAGE_DIMENSION ){
			scale = (int)Math.pow(2, (int) Math.ceil(Math.log(MAX_IMAGE_DIMENSION / (double)
					Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
		}
		// A fresh Options object keeps inJustDecodeBounds from the first pass from carrying over.
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		sampleBitmap = BitmapFactory.decodeStream(fis, null, o2);
		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (sampleBitmap == null) {
			return null;
		}
		Matrix m = new Matrix();
		float rotateImage = getExifRotation(filePath);
		m.postRotate(rotateImage);
		int x = sampleBitmap.getWidth();
		int y = sampleBitmap.getHeight();
		Bitmap rotatedBitmap = null;
		try {
			// Passing true smooths the rotated pixels; on an Exception the trace is printed and
			// null is returned.
			rotatedBitmap = Bitmap.createBitmap(sampleBitmap, 0, 0, x, y, m, true);
		}
		catch (Exception e2) {
			e2.printStackTrace();
		}
		return rotatedBitmap;
	}

	/** Return the rotation required to [CORRECTLY] display the image. */
	private float getExifRotation(String filePath) {
		// The default 0 covers every orientation value outside the three rotations, and it is also
		// the result when the file cannot be read.
		float rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(filePath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotate = 180;
				break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotate = 270;
				break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotate = 90;
				break;
			}
		} catch (IOException e) {
			return rotate;
		}
		return rotate;
	}

	/**
	 * Makes a uniquely named empty .jpg in the public Pictures folder; createTempFile adds random
	 * characters after the JPEG_<timestamp>_ prefix. The absolute path goes to appState, where
	 * onActivityResult reads it back for code 16.
	 */
	final File createImageFile() throws IOException {
		String imageFileName;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		imageFileName = "JPEG_" + timeStamp + "_";
		File image;
		image = File.createTempFile(imageFileName,
				".jpg",
				Environment.getExternalStoragePublicDirectory(
						Environment.DIRECTORY_PICTURES
				));
		appState.setImagePath(image.getAbsolutePath());
		return image;
	}

	/**
	 * Reads the media DATA column for the URI. When no cursor comes back, it falls back to the
	 * URI's own path; a null URI gives null.
	 */
	public String getPathFromUri(Uri uri) {
		String imagePath = null;
		if (uri != null) {
			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
			if (cursor != null) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				imagePath = cursor.getString(column_index);
				cursor.close();
			}
			else {
				imagePath = uri.getPath();
			}
		}
		return imagePath;
	}

    /**
     * Shows a full-height, cancelable dialog from the sharesave layout; its two buttons get
     * RateNowListener and RateLaterListener, each given this activity and the dialog.
     */
    public void showRateDialog() {
        final Dialog rawDialog = new Dialog(this, R.style.FullHeightDialog);
        rawDialog.setContentView(R.layout.sharesave);
        rawDialog.setTitle("");
        rawDialog.setCancelable(true);
        View dialogYesButton = rawDialog.findViewById(R.id.ok);
        View dialogNoButton = rawDialog.findViewById(R.id.no);
        dialogYesButton.setOnClickListener(new RateNowListener(this, rawDialog));
        dialogNoButton.setOnClickListener(new RateLaterListener(this, rawDialog));
        rawDialog.show();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 16 reads back the path that createImageFile saved; code 26 takes the URI from the
		// result intent and also keeps it in appState. Either way, imagePath is set before the
		// task starts.
		if (requestCode == 16 && resultCode == RESULT_OK) {
			imagePath = appState.getImagePath();
			CropPrepareTask cropTask = new CropPrepareTask(this);
			// THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks rather than queueing
			// it on the serial default.
			cropTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
		if (requestCode == 26 && resultCode == RESULT_OK) {
			Uri uri = data.getData();
			imagePath = getPathFromUri(uri);
			appState.setImageUri(uri);
			CropPrepareTask cropTask = new CropPrepareTask(this);
			cropTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
		}
		if (requestCode == 36 && resultCode == RESULT_OK) {
			Intent nxt = new Intent(this, PickActivity.class);
			startActivity(nxt);
		}
	}

	@Override
	public void onBackPressed() {
		// Offline, back just finishes. Online, an unset launch flag shows the rating dialog. Once
		// the flag is set, the counter (default 1) is raised and the activity finishes until the
		// counter passes 40. Example: a stored 40 becomes 41 and the activity finishes; the next
		// back press shows the dialog.
		if (isNetworkAvailable()) {
			SharedPreferences prefs = this.getSharedPreferences(prefsName,
					Context.MODE_WORLD_READABLE);
			int count = prefs.getInt("ILoveIndiaPhotoEditorRate", 1);
			boolean canLaunch = prefs.getBoolean("isFirstt", false);
			if (canLaunch) {
				if (count > 40) {
                    // Showing the dialog does not finish the activity; what happens next is up to
                    // the dialog's listeners.
                    this.showRateDialog();
				} else {
					count++;
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("ILoveIndiaPhotoEditorRate", count);
					// Apply the edits!
					editor.commit();
					this.finish();
				}
			} else {
                this.showRateDialog();
			}
		}
		else {
			this.finish();
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
		FacebookSdk.sdkInitialize(getApplicationContext());
		AppEventsLogger.activateApp(this);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		appState = ((AppVarLiCt) getApplicationContext());
		// Each arrival at this screen clears all seven ad-shown flags, so PickAdClickListener and
		// OverlapAdClickListener may show their interstitials again.
		appState.setPickAdShown(false);
		appState.setFourthAdShown(false);
		appState.setOverlapAdShown(false);
		appState.setThirdAdShown(false);
		appState.setFifthAdShown(false);
		appState.setSixthAdShown(false);
		appState.setSeventhAdShown(false);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		findViewById(R.id.btn_gallery).setOnClickListener(new GalleryClickListener(this));
		findViewById(R.id.btn_camera).setOnClickListener(new CameraCaptureListener(this));
		findViewById(R.id.btn_saved).setOnClickListener(new OpenSavedListener(this));
		// Rectangle banner 250 dp high; StartAdListener receives its events, and loadAd starts the
		// request.
		adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.RECTANGLE_HEIGHT_250);
		LinearLayout stlayout = (LinearLayout) findViewById(R.id.ll_adView);
		stlayout.addView(adView);
		adView.setAdListener(new StartAdListener(this));
		adView.loadAd();
		findViewById(R.id.btn_app1).setOnClickListener(new App1ClickListener(this));
		findViewById(R.id.btn_app2).setOnClickListener(new App2ClickListener(this));
		findViewById(R.id.btn_app3).setOnClickListener(new App3ClickListener(this));
		findViewById(R.id.btn_app4).setOnClickListener(new App4ClickListener(this));
    }

	@Override
	protected void onDestroy() {
		// The ad view is released before the activity's own teardown.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
}

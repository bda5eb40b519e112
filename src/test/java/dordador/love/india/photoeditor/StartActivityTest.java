/*
 * Robolectric tests for the home screen: its buttons and banner, the camera start, and the
 * back-press flow that asks for a rating. The rating state lives in the preferences named
 * StartActivity.prefsName under the keys isFirstt and ILoveIndiaPhotoEditorRate, which the tests
 * write and read directly. Each start() builds a fresh activity on the same preferences, so state
 * set by one activity carries over to the next within a test.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** The device's media scanner, which hands a camera a photo file as it is. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // The camera test registers this provider under MediaStore.AUTHORITY, and call returns
            // the given path as a file URI under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        /**
         * The remaining provider methods return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so its layout and
     * listeners are ready.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private SharedPreferences prefs(StartActivity activity) {
        return activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE);
    }

    @Test
    public void homeOpensWithItsButtonsAndBanner() {
        StartActivity activity = start();
        LinearLayout banner = activity.findViewById(R.id.ll_adView);
        // At start the banner AdView is the first child of its container.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        // The gallery is requested with ACTION_PICK on code 26, the same code on which CropTest
        // feeds results back.
        assertEquals(26, gallery.requestCode);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        activity.findViewById(R.id.btn_saved).performClick();
        assertEquals(SavedActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_app2).performClick();
        assertEquals("market://details?id=" + activity.getString(R.string.app2_id),
                shadow.getNextStartedActivity().getData().toString());
    }

    @Test
    public void cameraStartsOnlyWhenACameraResolves() {
        StartActivity activity = start();
        // The Pictures folder exists, so the first click fails only for lack of a camera activity
        // and starts nothing.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        activity.findViewById(R.id.btn_camera).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // Registers a camera activity for ACTION_IMAGE_CAPTURE, so the capture intent now
        // resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(R.id.btn_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(16, capture.requestCode);
        // EXTRA_OUTPUT must be the file URI of the path stored in appState, the path that CropTest
        // reads back on request 16.
        assertEquals(activity.appState.getImagePath(), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().substring("file://".length()));
    }

    @Test
    public void backOfflineFinishesWithoutTheDialog() {
        StartActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnlineAsksForARatingUntilRatedThenCountsTo40() {
        StartActivity activity = start();
        // Online and not yet rated, a back press shows the rating dialog instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Marked as rated with the counter at 40: the next back press finishes and raises the
        // counter to 41.
        prefs(activity).edit().putBoolean("isFirstt", true).putInt("ILoveIndiaPhotoEditorRate", 40).commit();
        StartActivity again = start();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(41, prefs(again).getInt("ILoveIndiaPhotoEditorRate", 0));

        StartActivity third = start();
        // With the counter already at 41 the press no longer finishes, and the counter stays at
        // 41.
        third.onBackPressed();
        assertFalse(third.isFinishing());
        assertEquals(41, prefs(third).getInt("ILoveIndiaPhotoEditorRate", 0));
    }

    @Test
    public void rateNowOpensTheStorePageAndLaterFinishes() {
        StartActivity activity = start();
        activity.showRateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Rate now opens this app's own store page, sets isFirstt and finishes.
        assertEquals("market://details?id=dordador.love.india.photoeditor", store.getData().toString());
        assertTrue(prefs(activity).getBoolean("isFirstt", false));
        assertTrue(activity.isFinishing());

        StartActivity other = start();
        other.showRateDialog();
        // No starts nothing and still finishes; isFirstt is stored as false, since the read below
        // defaults to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(prefs(other).getBoolean("isFirstt", true));
        assertTrue(other.isFinishing());
    }
}

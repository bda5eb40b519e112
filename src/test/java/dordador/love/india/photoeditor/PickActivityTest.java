/*
 * Robolectric tests for the filter screen. setUp puts a 40 by 30 grey bitmap on the application
 * before PickActivity starts, so every test filters the same input. swipe and tap dispatch real
 * touch events to the window's root view, so list taps go through HorizontalListView's own gesture
 * handling instead of performClick. The tests check the chosen filter, the row colours, the
 * slider's effect on the preview, each filter type's adjuster, and the save path through the
 * interstitial.
 */
package dordador.love.india.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.p;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickActivityTest {

    /**
     * A mid grey of 100 in each channel, which the slider test drives below 30 and the save test
     * above 240.
     */
    private static final int GREY = Color.rgb(100, 100, 100);
    private PickActivity activity;
    private HorizontalListView list;

    @Before
    public void setUp() {
        ((AppVarLiCt) RuntimeEnvironment.getApplication()).setBitmap(TestUtil.solid(40, 30, GREY));
        activity = Robolectric.buildActivity(PickActivity.class).setup().get();
        list = activity.findViewById(R.id.filter_list);
    }

    /** Touches the screen from one point to another, as a finger would. */
    private void swipe(float fromX, float toX, float y) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Four moves, 20 ms apart, cover the distance in quarters; when fromX equals toX none are
        // sent, so a tap is just down then up.
        for (int i = 1; i <= 4 && fromX != toX; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
        // Idling the main looper for 500 ms lets the callbacks and animations posted during the
        // gesture run before the test reads any state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A tap is a zero-length swipe at the view's centre in screen coordinates, so it reaches
        // whatever the list shows at that point.
        swipe(at[0] + view.getWidth() / 2f, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private String tappedName(int child) {
        Button button = list.getChildAt(child).findViewById(R.id.img_btn);
        tap(button);
        return button.getText().toString();
    }

    @Test
    public void tapSwitchesTheFilterAndTheSliderChangesThePreview() {
        // Child 3 of the unscrolled list is the fourth filter, labelled Gamma, and its position
        // becomes selectedPosition.
        assertEquals("Gamma", tappedName(3));
        assertEquals(3, activity.selectedPosition);
        assertTrue(activity.previewView.getFilter() instanceof jp.co.cyberagent.android.gpuimage.w);
        Button row = list.getChildAt(3).findViewById(R.id.img_btn);
        // The selected row's text turns #ff005b, while the other rows, such as the first, stay
        // yellow.
        assertEquals(Color.parseColor("#ff005b"), row.getCurrentTextColor());
        assertEquals(Color.YELLOW, ((Button) list.getChildAt(0).findViewById(R.id.img_btn)).getCurrentTextColor());

        // Before the slider moves, this filter leaves the grey pixel unchanged.
        assertEquals(GREY, activity.previewView.getBitmapWithFilterApplied().getPixel(5, 5));
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(100);
        // At full slider the red channel falls from 100 to below 30, proving the slider reaches
        // the bitmap the preview renders.
        assertTrue(Color.red(activity.previewView.getBitmapWithFilterApplied().getPixel(5, 5)) < 30);
    }

    @Test
    public void aTapAfterAScrollReportsTheTappedPosition() {
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        float y = at[1] + list.getHeight() / 2f;
        // A 280 pixel swipe from right to left scrolls the list forward; afterwards child 1 maps
        // to leftViewIndex + 2, so the first visible child sits at leftViewIndex + 1, and a tap
        // must report that adapter position rather than the child index.
        swipe(at[0] + 300, at[0] + 20, y);
        int before = list.leftViewIndex;
        assertTrue(before >= 0);
        String name = tappedName(1);
        assertEquals(name, PickActivity.filterNames[activity.selectedPosition]);
        assertEquals(before + 2, activity.selectedPosition);
    }

    @Test
    public void everyFilterTypeTakesItsAdjustersIntensity() {
        for (FilterType type : FilterType.values()) {
            // Each FilterType builds a filter and is pushed to both slider ends, 0 and 100; the
            // test passes as long as nothing throws, such as a failed cast in an adjuster.
            p filter = PickActivity.createFilter(activity, type);
            GpuFilterAdjuster adjuster = new GpuFilterAdjuster(filter);
            adjuster.applyIntensity(0);
            adjuster.applyIntensity(100);
        }
        // The names and icons arrays are indexed by filter position, so their lengths must match
        // the enum.
        assertEquals(FilterType.values().length, PickActivity.filterNames.length);
        assertEquals(FilterType.values().length, PickActivity.filterIcons.length);
    }

    @Test
    public void nextSavesTheFilteredPhotoForTheResultScreenThroughTheInterstitialOnce() throws Exception {
        // Brightness at full slider turns the 100 grey almost white, which the red check above 240
        // detects.
        activity.switchFilter(PickActivity.createFilter(activity, FilterType.BRIGHTNESS));
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(100);
        // Two rounds: the first goes through the interstitial and the second finds it already
        // shown; both must reach OverlapActivity with the filtered bitmap.
        for (int round = 0; round < 2; round++) {
            // A fresh input each round, because the previous round replaced appState's bitmap with
            // its result.
            activity.appState.setBitmap(TestUtil.solid(40, 30, GREY));
            activity.findViewById(R.id.btn_next).performClick();
            assertTrue(activity.appState.isPickAdShown());
            TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(OverlapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            Bitmap result = activity.appState.getBitmap();
            assertTrue(Color.red(result.getPixel(20, 15)) > 240);
            // The temporary imageFile is gone after the hand-off, so no save leaves a file behind.
            assertFalse(activity.imageFile.exists());
        }
        // After both rounds the interstitial is no longer loaded and the ad container stays
        // visible; the close button then finishes the activity.
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}

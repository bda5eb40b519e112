/*
 * Filter screen logic: the FilterType constants are registered in filterList by ordinal together
 * with their display names, createFilter turns the selected type into a library filter, and
 * switchFilter puts it on previewView with a new GpuFilterAdjuster. Each slider change goes to
 * that adjuster and then to previewView.a(). openNext writes the filtered bitmap to Pictures under
 * fileName and starts PickLoadThread. A rectangle banner and an interstitial are loaded in
 * onCreate and destroyed in onDestroy.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.p;

/**
 * Filter screen: the cropped photo through the chosen filter, a slider for its intensity, and the
 * list of filters.
 */
public class PickActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    /** Names and icons in FilterType's order, which is also filterList's. */
    static String[] filterNames = { "Sharpen", "Contrast", "Saturation", "Gamma", "Brightness",
            "Levels", "Highlight", "Sharpness", "Shadow", "Blur", "Punch", "Vibrance", "Exposure",
            "Hi-Lo", "Vignette", "Posterize", "Sepia", "Warmth", "Opacity", "Fade" };
    /**
     * filterNames must not be longer than FilterType, or FilterType.values()[i] throws
     * ArrayIndexOutOfBoundsException in onCreate; each icon must sit at the same index as its
     * name.
     */
    static int[] filterIcons = { R.drawable.ic_sharpen, R.drawable.ic_contrast,
            R.drawable.ic_saturation, R.drawable.ic_gamma, R.drawable.ic_brightness,
            R.drawable.ic_levels, R.drawable.ic_highlight, R.drawable.ic_sharpness,
            R.drawable.ic_shadow, R.drawable.ic_blur, R.drawable.ic_punch, R.drawable.ic_vibrance,
            R.drawable.ic_exposure, R.drawable.ic_hilo, R.drawable.ic_vignette,
            R.drawable.ic_posterize, R.drawable.ic_sepia, R.drawable.ic_warmth,
            R.drawable.ic_opacity, R.drawable.ic_fade };

    AppVarLiCt appState;
    NamedFilterList filterList = new NamedFilterList();
    GPUImageView previewView;
    /**
     * Replaced on every switchFilter, so the slider always drives the filter that is on the
     * preview.
     */
    private GpuFilterAdjuster filterAdjuster;
    /**
     * Index into filterList.filters; it is 0 at start, so the first filter shown is SHARPEN.
     */
    int selectedPosition;
    PickAdapter adapter;
    InterstitialAd interstitialAd;
    private AdView adView;
    LinearLayout adContainer;
    ProgressBar progressBar;
    Bitmap bitmap;
    File imageFile;
    String fileName;
    Handler handler;

    static p createFilter(Context context, FilterType type) {
        // Each constant maps to one library filter class; FADE has no case of its own and gets the
        // default, as does any constant without a case.
        switch (type) {
            case SHARPEN: return new jp.co.cyberagent.android.gpuimage.ao();
            case CONTRAST: return new jp.co.cyberagent.android.gpuimage.an();
            case SATURATION: return new jp.co.cyberagent.android.gpuimage.k();
            case GAMMA: return new jp.co.cyberagent.android.gpuimage.w();
            case BRIGHTNESS: return new jp.co.cyberagent.android.gpuimage.h();
            case COLOR_LEVEL: return new jp.co.cyberagent.android.gpuimage.ap();
            case HIGHLIGHT: return new jp.co.cyberagent.android.gpuimage.g();
            case SHARPNESS: return new jp.co.cyberagent.android.gpuimage.n();
            case SHADOW: return new jp.co.cyberagent.android.gpuimage.z();
            case BLUR: return new jp.co.cyberagent.android.gpuimage.af();
            case CONTRAST_SCALE: return new jp.co.cyberagent.android.gpuimage.ae();
            case VIBRANCE: return new jp.co.cyberagent.android.gpuimage.am();
            case EXPOSURE: return new jp.co.cyberagent.android.gpuimage.o();
            case HIGHLIGHT_SHADOW: return new jp.co.cyberagent.android.gpuimage.y();
            case VIGNETTE: return new jp.co.cyberagent.android.gpuimage.ac();
            case POSTERIZE: return new jp.co.cyberagent.android.gpuimage.ad();
            case SEPIA: return new jp.co.cyberagent.android.gpuimage.ag();
            case WHITE_BALANCE: return new jp.co.cyberagent.android.gpuimage.bj();
            case OPACITY: return new jp.co.cyberagent.android.gpuimage.m();
            default: return new jp.co.cyberagent.android.gpuimage.bi();
        }
    }

    /** Puts the filter on the preview; previewView.a() then renders it. */
    void switchFilter(p filter) {
        previewView.setFilter(filter);
        // The adjuster wraps the same filter instance that is set on the preview, so intensity
        // changes reach what is shown.
        filterAdjuster = new GpuFilterAdjuster(filter);
    }

    /** Saves the filtered photo, then PickLoadThread reads it back for OverlapActivity. */
    void openNext() {
        progressBar.setVisibility(View.VISIBLE);
        // Saves the preview's filtered result without a toast; fileName is reused, so a second
        // call overwrites the first file.
        OverlapActivity.writeToPictures(this, previewView.getBitmapWithFilterApplied(), fileName, false);
        // Started after writeToPictures returns, so the write has finished before the thread
        // begins.
        new PickLoadThread(this).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pick);
        appState = (AppVarLiCt) getApplicationContext();
        // Fixed for each screen instance, so repeated saves from this screen write to the same
        // file.
        fileName = "Filtered_" + System.currentTimeMillis() + ".jpg";
        handler = new PickHandler(this);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // Pairs name i with the i-th FilterType constant, so the order of filterNames must follow
        // FilterType.
        for (int i = 0; i < filterNames.length; i++)
            filterList.register(filterNames[i], FilterType.values()[i]);
        previewView = (GPUImageView) findViewById(R.id.preview);
        // The stored element is cast back to FilterType, the type passed to register;
        // selectedPosition 0 picks the first one registered.
        switchFilter(createFilter(this, (FilterType) filterList.filters.get(selectedPosition)));
        // The image comes from appState.getBitmap(), the slot the other screens also read.
        previewView.setImage(appState.getBitmap());
        ((SeekBar) findViewById(R.id.seek_bar)).setOnSeekBarChangeListener(this);
        adapter = new PickAdapter(this);
        HorizontalListView listView = (HorizontalListView) findViewById(R.id.filter_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PickItemClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new PickCloseClickListener(this));
        findViewById(R.id.btn_next).setOnClickListener(new PickAdClickListener(this));
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        interstitialAd.setAdListener(new PickInterstitialListener(this));
        interstitialAd.loadAd();
        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.RECTANGLE_HEIGHT_250);
        adContainer.addView(adView);
        adView.setAdListener(new PickAdListener(this));
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for changes the user did not make too, since fromUser is ignored; filterAdjuster is
        // already set because onCreate calls switchFilter before it attaches this listener.
        filterAdjuster.applyIntensity(progress);
        previewView.a();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Picks one FilterAdjuster subclass by the runtime type of the given filter and forwards intensity
 * changes to it. The constructor passes this to the adjuster as its owner and binds the filter
 * through setFilter, which returns the adjuster for chaining. A filter that matches none of the
 * tests gets no adjuster, and applyIntensity then does nothing.
 */
package dordador.love.india.photoeditor;

public class GpuFilterAdjuster {

    /**
     * Fixed at construction; it is null when the filter has no configurable value.
     */
    private final FilterAdjuster adjuster;

    /**
     * A null filter fails every instanceof test, so it also ends with no adjuster.
     */
    public GpuFilterAdjuster(jp.co.cyberagent.android.gpuimage.p filter) {
        // The instanceof tests run top to bottom and the first match wins, so if one filter class
        // extends another, the earlier branch takes it; keep this in mind when reordering.
        if (filter instanceof jp.co.cyberagent.android.gpuimage.ao) {
            adjuster = new SharpenAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.an) {
            adjuster = new ContrastAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.k) {
            adjuster = new SaturationAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.w) {
            adjuster = new GammaAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.h) {
            adjuster = new BrightnessAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.ap) {
            adjuster = new ColorLevelAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.g) {
            adjuster = new HighlightAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.n) {
            adjuster = new SharpnessAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.z) {
            adjuster = new ShadowAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.af) {
            adjuster = new BlurRadiusAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.ae) {
            adjuster = new ContrastScaleAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.am) {
            adjuster = new VibranceAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.o) {
            adjuster = new ExposureAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.y) {
            adjuster = new HighlightShadowAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.ac) {
            adjuster = new VignetteAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.ad) {
            adjuster = new PosterizeAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.ag) {
            adjuster = new UnitIntensityAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.bj) {
            adjuster = new KelvinAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.bi) {
            adjuster = new FadeAdjuster(this).setFilter(filter);
        } else if (filter instanceof jp.co.cyberagent.android.gpuimage.m) {
            adjuster = new OpacityAdjuster(this).setFilter(filter);
        }
        else {
            // This filter does not have any configurable value.
            adjuster = null;
        }
    }
    /**
     * i goes unchanged to the chosen adjuster, whose scaleFloat or scaleInt maps it linearly, for
     * example 50 to the midpoint of that adjuster's range.
     */
    public void applyIntensity(int i) {
        if (adjuster != null) {
            adjuster.applyIntensity(i);
        }
    }
}

/*
 * Base for adjusters that hold one filter and turn an intensity i into a parameter by linear
 * scaling: i=0 gives min, i=100 gives max, and nothing is clamped.
 */
package dordador.love.india.photoeditor;

abstract class FilterAdjuster {
    private jp.co.cyberagent.android.gpuimage.p filter;
    final GpuFilterAdjuster owner;

    FilterAdjuster(GpuFilterAdjuster owner) {
        this.owner = owner;
    }

    protected float scaleFloat(int i, float min, float max) {
        return ( max - min ) * i / 100 + min;
    }

    protected int scaleInt(int i, int min, int max) {
        // Integer division truncates here: min 0, max 10 and i 55 give 550/100 = 5.
        return ( max - min ) * i / 100 + min;
    }

    public jp.co.cyberagent.android.gpuimage.p getFilter() {
        return filter;
    }

    public FilterAdjuster setFilter(jp.co.cyberagent.android.gpuimage.p filter) {
        this.filter = filter;
        return this;
    }

    public abstract void applyIntensity(int i);
}

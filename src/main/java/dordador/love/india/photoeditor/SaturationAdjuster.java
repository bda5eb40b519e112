/*
 * Maps intensity i linearly from 0.0 at 0 to 2.0 at 100, so 50 gives 1.0, and passes it to the
 * filter's a method.
 */
package dordador.love.india.photoeditor;

class SaturationAdjuster extends FilterAdjuster {
    final GpuFilterAdjuster gpu;

    SaturationAdjuster(GpuFilterAdjuster gpu) {
        super(gpu);
        this.gpu = gpu;
    }

    @Override
    public void applyIntensity(int i) {
        ((jp.co.cyberagent.android.gpuimage.k) getFilter()).a(scaleFloat(i, 0.0f, 2.0f));
    }
}

/*
 * Maps intensity i linearly from -1.0 at 0 to 1.0 at 100, so 50 gives 0, and passes it to the
 * filter's a method.
 */
package dordador.love.india.photoeditor;

class BrightnessAdjuster extends FilterAdjuster {
    final GpuFilterAdjuster gpu;

    BrightnessAdjuster(GpuFilterAdjuster gpu) {
        super(gpu);
        this.gpu = gpu;
    }

    @Override
    public void applyIntensity(int i) {
        ((jp.co.cyberagent.android.gpuimage.h) getFilter()).a(scaleFloat(i, -1.0f, 1.0f));
    }
}

/*
 * Maps intensity i linearly from 0.0 at 0 to 1.0 at 100, so 50 gives 0.5, and passes it to the
 * filter's a method.
 */
package dordador.love.india.photoeditor;

class OpacityAdjuster extends FilterAdjuster {
    final GpuFilterAdjuster gpu;

    OpacityAdjuster(GpuFilterAdjuster gpu) {
        super(gpu);
        this.gpu = gpu;
    }

    @Override
    public void applyIntensity(int i) {
        ((jp.co.cyberagent.android.gpuimage.m) getFilter()).a(scaleFloat(i, 0.0f, 1.0f));
    }
}

/*
 * Maps intensity i linearly from 0.0 at 0 to 4.0 at 100, so 25 gives 1.0, and passes it to the
 * filter's b method.
 */
package dordador.love.india.photoeditor;

class SharpnessAdjuster extends FilterAdjuster {
    final GpuFilterAdjuster gpu;

    SharpnessAdjuster(GpuFilterAdjuster gpu) {
        super(gpu);
        this.gpu = gpu;
    }

    @Override
    public void applyIntensity(int i) {
        ((jp.co.cyberagent.android.gpuimage.n) getFilter()).b(scaleFloat(i, 0.0f, 4.0f));
    }
}

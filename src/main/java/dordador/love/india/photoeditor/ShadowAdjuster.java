/*
 * Binds one GPU filter to its slider: FilterAdjuster keeps the GpuFilterAdjuster, and
 * applyIntensity casts getFilter() to set the scaled value.
 */
package dordador.love.india.photoeditor;

class ShadowAdjuster
  extends FilterAdjuster
{
  ShadowAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }

  /**
   * Passes the slider value to scaleFloat with bounds 0 to 1.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.z)getFilter()).a(scaleFloat(paramInt, 0.0F, 1.0F));
  }
}

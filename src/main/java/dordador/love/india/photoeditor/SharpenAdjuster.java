/*
 * Drives one GPU filter from its slider: the constructor passes the GpuFilterAdjuster up, and
 * applyIntensity casts getFilter() to apply the value.
 */
package dordador.love.india.photoeditor;

class SharpenAdjuster
  extends FilterAdjuster
{
  SharpenAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  /**
   * Range is symmetric, -4 to 4, so it can go negative.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.ao)getFilter()).a(scaleFloat(paramInt, -4.0F, 4.0F));
  }
}

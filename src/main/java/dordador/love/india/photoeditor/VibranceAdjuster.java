/*
 * Passes scaleFloat(value, 0, 2) to method a of the filter, which must be an am or the cast fails.
 */
package dordador.love.india.photoeditor;

class VibranceAdjuster
  extends FilterAdjuster
{
  VibranceAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.am)getFilter()).a(scaleFloat(paramInt, 0.0F, 2.0F));
  }
}

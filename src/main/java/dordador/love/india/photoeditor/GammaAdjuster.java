/*
 * Sends scaleFloat(value, 0, 3) to method a of the filter, which must be a w or the cast fails.
 */
package dordador.love.india.photoeditor;

class GammaAdjuster
  extends FilterAdjuster
{
  GammaAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.w)getFilter()).a(scaleFloat(paramInt, 0.0F, 3.0F));
  }
}

/*
 * Passes scaleFloat(value, 2000, 8000) to method a of the filter, which must be a bj or the cast
 * fails.
 */
package dordador.love.india.photoeditor;

class KelvinAdjuster
  extends FilterAdjuster
{
  KelvinAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.bj)getFilter()).a(scaleFloat(paramInt, 2000.0F, 8000.0F));
  }
}

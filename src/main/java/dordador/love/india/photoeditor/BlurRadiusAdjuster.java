/*
 * Passes scaleInt(value, 1, 50) to method a of the filter, which must be an af or the cast fails.
 */
package dordador.love.india.photoeditor;

class BlurRadiusAdjuster
  extends FilterAdjuster
{
  BlurRadiusAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.af)getFilter()).a(scaleInt(paramInt, 1, 50));
  }
}

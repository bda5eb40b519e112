/*
 * Gives method a of the filter the result of scaleFloat(value, 0, 1); the filter must be an ac.
 */
package dordador.love.india.photoeditor;

class VignetteAdjuster
  extends FilterAdjuster
{
  VignetteAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.ac)getFilter()).a(scaleFloat(paramInt, 0.0F, 1.0F));
  }
}

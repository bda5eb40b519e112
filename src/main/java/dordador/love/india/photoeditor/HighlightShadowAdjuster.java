/*
 * Sends the same scaleFloat(value, 0, 1) result to both method b and method a of the filter. The
 * filter must be a y or the cast throws.
 */
package dordador.love.india.photoeditor;

class HighlightShadowAdjuster
  extends FilterAdjuster
{
  HighlightShadowAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.y)getFilter()).b(scaleFloat(paramInt, 0.0F, 1.0F));
    ((jp.co.cyberagent.android.gpuimage.y)getFilter()).a(scaleFloat(paramInt, 0.0F, 1.0F));
  }
}

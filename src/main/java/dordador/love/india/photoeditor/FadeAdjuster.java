/*
 * Adjuster for the filter that PickActivity.createFilter builds for FADE, through its default
 * case; if getFilter returns another type, the cast throws ClassCastException.
 */
package dordador.love.india.photoeditor;

class FadeAdjuster
  extends FilterAdjuster
{
  FadeAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  /**
   * Passes the slider value to scaleFloat with bounds 0 to 1.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.bi)getFilter()).a(scaleFloat(paramInt, 0.0F, 1.0F));
  }
}

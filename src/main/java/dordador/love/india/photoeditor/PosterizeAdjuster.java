/*
 * Ties one GPU filter to its slider: the GpuFilterAdjuster goes to FilterAdjuster, and
 * applyIntensity casts getFilter() before handing it the scaled value.
 */
package dordador.love.india.photoeditor;

class PosterizeAdjuster
  extends FilterAdjuster
{
  PosterizeAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }

  /**
   * Passes the slider value to scaleFloat with bounds 1 to 50.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.ad)getFilter()).a(scaleFloat(paramInt, 1.0F, 50.0F));
  }
}

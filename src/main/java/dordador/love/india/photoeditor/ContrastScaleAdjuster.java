/*
 * Passes scaleFloat(value, 1, 100) to method a of the filter, which must be an ae or the cast
 * throws.
 */
package dordador.love.india.photoeditor;

class ContrastScaleAdjuster
  extends FilterAdjuster
{
  ContrastScaleAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.ae)getFilter()).a(scaleFloat(paramInt, 1.0F, 100.0F));
  }
}

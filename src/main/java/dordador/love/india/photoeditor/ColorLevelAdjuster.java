/*
 * Hands scaleFloat(value, 0, 5) to method a of the filter; getFilter must return an ap or the cast
 * throws.
 */
package dordador.love.india.photoeditor;

class ColorLevelAdjuster
  extends FilterAdjuster
{
  ColorLevelAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.ap)getFilter()).a(scaleFloat(paramInt, 0.0F, 5.0F));
  }
}

package dordador.love.india.photoeditor;

class SaturationAdjuster2
  extends FilterAdjuster
{
  SaturationAdjuster2(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  /**
   * Passes the slider value to scaleFloat with bounds 0 to 2.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.am)getFilter()).a(scaleFloat(paramInt, 0.0F, 2.0F));
  }
}

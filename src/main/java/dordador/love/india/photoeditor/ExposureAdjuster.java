package dordador.love.india.photoeditor;

class ExposureAdjuster
  extends FilterAdjuster
{
  ExposureAdjuster(GpuFilterAdjuster paramGpuFilterAdjuster)
  {
    super(paramGpuFilterAdjuster);
  }
  
  /**
   * Passes the slider value to scaleFloat with bounds -10 to 10.
   */
  @Override
  public void applyIntensity(int paramInt)
  {
    ((jp.co.cyberagent.android.gpuimage.o)getFilter()).a(scaleFloat(paramInt, -10.0F, 10.0F));
  }
}

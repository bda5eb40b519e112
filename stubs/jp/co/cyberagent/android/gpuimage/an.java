// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): contrast, 1 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class an extends p {

    private float contrast = 1f;

    public void a(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        contrast(c, contrast);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): contrast on a scale of 1 to 100, 50 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class ae extends p {

    private float scale = 50f;

    public void a(float scale) {
        this.scale = scale;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        contrast(c, scale / 50f);
    }
}

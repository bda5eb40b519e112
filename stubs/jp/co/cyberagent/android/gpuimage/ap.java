// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): colour level, each channel times the level, 1 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class ap extends p {

    private float level = 1f;

    public void a(float level) {
        this.level = level;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++)
            c[i] *= level;
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): shadows, 0 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class z extends p {

    private float shadows = 0f;

    public void a(float shadows) {
        this.shadows = shadows;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        shadows(c, shadows);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): opacity, 1 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class m extends p {

    private float opacity = 1f;

    public void a(float opacity) {
        this.opacity = opacity;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        opacity(c, opacity);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): saturation, 1 unchanged, 0 grey.
package jp.co.cyberagent.android.gpuimage;

public class k extends p {

    private float saturation = 1f;

    public void a(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        saturate(c, saturation);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): gamma, 1 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class w extends p {

    private float gamma = 1f;

    public void a(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++)
            c[i] = (float) Math.pow(c[i], gamma);
    }
}

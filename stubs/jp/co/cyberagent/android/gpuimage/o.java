// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): exposure in stops, 0 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class o extends p {

    private float exposure = 0f;

    public void a(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++)
            c[i] *= (float) Math.pow(2, exposure);
    }
}

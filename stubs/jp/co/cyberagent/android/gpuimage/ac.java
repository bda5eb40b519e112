// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): vignette, darkening towards the corners by its strength.
package jp.co.cyberagent.android.gpuimage;

public class ac extends p {

    private float strength = 0.75f;

    public void a(float strength) {
        this.strength = strength;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float d = 2 * ((x - 0.5f) * (x - 0.5f) + (y - 0.5f) * (y - 0.5f));
        for (int i = 0; i < 3; i++)
            c[i] *= 1 - strength * d;
    }
}

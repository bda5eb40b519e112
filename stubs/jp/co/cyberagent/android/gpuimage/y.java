// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): highlights (a) and shadows (b) together.
package jp.co.cyberagent.android.gpuimage;

public class y extends p {

    private float highlights = 1f, shadows = 0f;

    public void a(float highlights) {
        this.highlights = highlights;
    }

    public void b(float shadows) {
        this.shadows = shadows;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        highlights(c, highlights);
        shadows(c, shadows);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): highlights, 1 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class g extends p {

    private float highlights = 1f;

    public void a(float highlights) {
        this.highlights = highlights;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        highlights(c, highlights);
    }
}

// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): posterize to a number of levels a channel.
package jp.co.cyberagent.android.gpuimage;

public class ad extends p {

    private float levels = 10f;

    public void a(float levels) {
        this.levels = levels;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float n = Math.max(1, Math.round(levels));
        for (int i = 0; i < 3; i++)
            c[i] = Math.round(c[i] * n) / n;
    }
}

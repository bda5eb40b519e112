// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): box blur of a radius in pixels.
package jp.co.cyberagent.android.gpuimage;

public class af extends p {

    private int radius = 5;

    public void a(int radius) {
        this.radius = radius;
    }

    /** Averages each pixel over the square of side 2 * radius + 1 around it, cut at the edges. */
    @Override
    protected void filter(int[] px, int w, int h) {
        int[] src = px.clone();
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                long[] sum = new long[4];
                int n = 0;
                for (int yy = Math.max(0, y - radius); yy <= Math.min(h - 1, y + radius); yy++)
                    for (int xx = Math.max(0, x - radius); xx <= Math.min(w - 1, x + radius); xx++, n++)
                        for (int k = 0; k < 4; k++)
                            sum[k] += src[yy * w + xx] >>> (8 * k) & 255;
                int out = 0;
                for (int k = 0; k < 4; k++)
                    out |= (int) (sum[k] / n) << (8 * k);
                px[y * w + x] = out;
            }
    }
}

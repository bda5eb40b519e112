// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): sepia tone, mixed in by its intensity.
package jp.co.cyberagent.android.gpuimage;

public class ag extends p {

    private float intensity = 1f;

    public void a(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        float r = c[0], g = c[1], b = c[2];
        float[] sepia = { 0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
                0.272f * r + 0.534f * g + 0.131f * b };
        for (int i = 0; i < 3; i++)
            c[i] += (sepia[i] - c[i]) * intensity;
    }
}

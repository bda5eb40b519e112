// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): brightness, added to each channel, 0 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class h extends p {

    private float brightness = 0f;

    public void a(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void color(float[] c, float x, float y) {
        for (int i = 0; i < 3; i++)
            c[i] += brightness;
    }
}

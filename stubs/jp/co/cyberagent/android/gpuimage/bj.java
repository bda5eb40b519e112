// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): white balance to a colour temperature in kelvin, 5000 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class bj extends p {

    private float temperature = 5000f;

    public void a(float temperature) {
        this.temperature = temperature;
    }

    /** Above 5000 warms (more red, less blue), below cools. */
    @Override
    protected void color(float[] c, float x, float y) {
        float warmth = (temperature - 5000f) / 7500f;
        c[0] *= 1 + warmth;
        c[2] *= 1 - warmth;
    }
}

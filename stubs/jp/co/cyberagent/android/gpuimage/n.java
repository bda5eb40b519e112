// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): sharpness, 0 unchanged.
package jp.co.cyberagent.android.gpuimage;

public class n extends p {

    private float sharpness = 0f;

    public void b(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void filter(int[] px, int w, int h) {
        sharpen(px, w, h, sharpness / 4f);
    }
}

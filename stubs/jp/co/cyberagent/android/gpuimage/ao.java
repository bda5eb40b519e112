// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): sharpen; a negative amount softens.
package jp.co.cyberagent.android.gpuimage;

public class ao extends p {

    private float sharpness = 0f;

    public void a(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void filter(int[] px, int w, int h) {
        sharpen(px, w, h, sharpness / 4f);
    }
}

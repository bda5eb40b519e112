// Stand-in for the GPUImage filter library (a GPU renderer, not rebuilt here; class and member
// names as the app calls them): the filter base. Each filter does its effect on the CPU,
// per pixel where it can; this base one leaves the pixels as they are.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class p {

    /** Returns a filtered copy of the source. */
    public Bitmap apply(Bitmap source) {
        // Works on the CPU here; GPUImage filters render on the GPU with OpenGL ES.
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        filter(px, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Runs color() on every pixel, its channels as 0..1 (red, green, blue, alpha). */
    protected void filter(int[] px, int w, int h) {
        float[] c = new float[4];
        for (int i = 0; i < px.length; i++) {
            for (int k = 0; k < 4; k++)
                c[k] = (px[i] >>> (16 - 8 * k & 31) & 255) / 255f;
            color(c, (i % w + 0.5f) / w, (i / w + 0.5f) / h);
            px[i] = 0;
            for (int k = 0; k < 4; k++)
                px[i] |= Math.max(0, Math.min(255, Math.round(c[k] * 255))) << (16 - 8 * k & 31);
        }
    }

    /** Changes one pixel in place; x and y are its place in the picture, 0..1. */
    protected void color(float[] c, float x, float y) {
    }

    static float luminance(float[] c) {
        return 0.2125f * c[0] + 0.7154f * c[1] + 0.0721f * c[2];
    }

    static void saturate(float[] c, float saturation) {
        float l = luminance(c);
        for (int k = 0; k < 3; k++)
            c[k] = l + (c[k] - l) * saturation;
    }

    static void contrast(float[] c, float contrast) {
        for (int k = 0; k < 3; k++)
            c[k] = (c[k] - 0.5f) * contrast + 0.5f;
    }

    /** highlights 1 keeps the bright half as it is, 0 pulls it down to the middle. */
    static void highlights(float[] c, float highlights) {
        for (int k = 0; k < 3; k++)
            if (c[k] > 0.5f)
                c[k] = 0.5f + (c[k] - 0.5f) * highlights;
    }

    /** shadows 0 keeps the dark half as it is, 1 lifts it up to the middle. */
    static void shadows(float[] c, float shadows) {
        for (int k = 0; k < 3; k++)
            if (c[k] < 0.5f)
                c[k] += (0.5f - c[k]) * shadows;
    }

    static void opacity(float[] c, float opacity) {
        c[3] *= opacity;
    }

    /** Adds amount times the difference between each pixel and its four neighbours. */
    static void sharpen(int[] px, int w, int h, float amount) {
        int[] src = px.clone();
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int i = y * w + x, out = src[i] & 0xff000000;
                int[] near = { y > 0 ? i - w : i, y < h - 1 ? i + w : i, x > 0 ? i - 1 : i, x < w - 1 ? i + 1 : i };
                for (int shift = 0; shift < 24; shift += 8) {
                    int v = src[i] >> shift & 255, sum = 0;
                    for (int n : near)
                        sum += src[n] >> shift & 255;
                    v = Math.round(v + amount * (4 * v - sum));
                    out |= Math.max(0, Math.min(255, v)) << shift;
                }
                px[i] = out;
            }
    }
}

// Stand-in for Facebook Audience Network (an outside ad service, not rebuilt here): banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * Only this size exists here; the SDK also has banner sizes.
     */
    RECTANGLE_HEIGHT_250(250);

    /** The banner's height in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}

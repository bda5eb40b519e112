package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this class of Android 16 in its methods, so the
 * wallpaper manager cannot load on Android 15 without it. Empty: nothing here calls it.
 */
public final class WallpaperDescription {
}

/*
 * Order matters: PickActivity.onCreate pairs each constant, by its ordinal, with filterNames, so
 * entries must be added or moved in both places together.
 */
package dordador.love.india.photoeditor;

/**
 * The filters PickActivity offers, one for each filter type that GpuFilterAdjuster knows.
 */
enum FilterType {
    SHARPEN, CONTRAST, SATURATION, GAMMA, BRIGHTNESS, COLOR_LEVEL, HIGHLIGHT, SHARPNESS, SHADOW, BLUR,
    CONTRAST_SCALE, VIBRANCE, EXPOSURE, HIGHLIGHT_SHADOW, VIGNETTE, POSTERIZE, SEPIA, WHITE_BALANCE,
    OPACITY, FADE
}

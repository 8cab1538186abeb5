package lib.camera.core.render.effect.filter;

/**
 * The camera's filters; the original picture comes first.
 */
public enum FilterType {
    /**
     * Keep NONE first: CameraFilterAdapter leaves out the first type.
     */
    NONE,
    BLACK_WHITE,
    RETRO,
    WARM,
    COOL
}

package f.e.a.k.b.c;

/**
 * Stand-in for MagicShow's filter types (the library isn't served, see README), under the name
 * that the app calls: the adjust filter and the values it adjusts.
 */
public enum b {
    IMAGE_ADJUST,
    BRIGHTNESS,
    CONTRAST,
    EXPOSURE,
    HUE,
    SATURATION,
    SHARPEN
}

package com.zero.magicshow.core.filter.utils;

/**
 * Stand-in for MagicShow's filter types (the library isn't served, see README): the adjust filter
 * and the values it adjusts.
 */
public enum MagicFilterType {
    IMAGE_ADJUST,
    BRIGHTNESS,
    CONTRAST,
    EXPOSURE,
    HUE,
    SATURATION,
    SHARPEN
}

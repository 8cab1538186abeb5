package com.doris.media.picker.model;

/**
 * A picked picture or video: its file, name, size as text (such as "2MB") and dimensions.
 */
public class MediaModel {
    private final String path;
    private final String name;
    private final String size;
    private final int width;
    private final int height;

    /**
     * size is ready-made text; MediaCompressAdapter shows it as "2MB，1920*1080" with width and
     * height.
     */
    public MediaModel(String path, String name, String size, int width, int height) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

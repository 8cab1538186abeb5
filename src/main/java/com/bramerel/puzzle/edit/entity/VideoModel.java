package com.bramerel.puzzle.edit.entity;

public class VideoModel {
    /** Path of the video's thumbnail image. */
    public String img;
    public String title;

    public VideoModel(String img, String title) {
        // A path that can't be decoded shows ic_empty in VideoAdapter.
        this.img = img;
        this.title = title;
    }
}

/*
 * Holds one tab's icon resource and two lines of text as public mutable fields.
 */
package com.bramerel.puzzle.edit.entity;

public class TabModel {
    public int img;
    public String title;
    public String title2;

    public TabModel(int img, String title, String title2) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
    }
}

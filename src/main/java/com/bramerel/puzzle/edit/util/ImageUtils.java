/*
 * Saves a bitmap as a PNG file named after the current time in milliseconds and returns that
 * file's absolute path.
 */
package com.bramerel.puzzle.edit.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ImageUtils {

    private ImageUtils() {}

    /**
     * Writes the bitmap as a PNG file in dir and returns the file's path.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir) {
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure surfaces unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
        return file.getAbsolutePath();
    }
}

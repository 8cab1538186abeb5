package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PuzzleView's layout (the library isn't served, see README): the areas of a unit
 * square, laid out as a grid.
 */
public class PuzzleLayout {

    private final List<RectF> areas = new ArrayList<>();

    public PuzzleLayout(int rows, int columns) {
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                areas.add(new RectF((float) column / columns, (float) row / rows,
                    (float) (column + 1) / columns, (float) (row + 1) / rows));
            }
        }
    }

    public List<RectF> getAreas() {
        return areas;
    }
}

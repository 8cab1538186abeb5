package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PuzzleView's layout list (see PuzzleLayout): every grid of one to three rows and
 * columns but the single piece.
 */
public final class PuzzleUtils {

    private PuzzleUtils() {}

    public static List<PuzzleLayout> getAllPuzzleLayouts() {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int rows = 1; rows <= 3; rows++) {
            for (int columns = 1; columns <= 3; columns++) {
                if (rows * columns > 1) {
                    layouts.add(new PuzzleLayout(rows, columns));
                }
            }
        }
        return layouts;
    }
}

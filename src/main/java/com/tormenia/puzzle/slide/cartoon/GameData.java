/*
 * Builds the ContentValues for one row of the games table, starting a game with no best, and also
 * builds the best-result values written into such a row.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentValues;

/**
 * One row of the games table: a game and its best time, steps and score.
 */
public class GameData {
    private long gameId;

    public GameData(long gameId) {
        this.gameId = gameId;
    }

    /**
     * A new game has no best yet, so its best values are all 0.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = createBestValues(0, 0, 0);
        contentValues.put("game_id", gameId);
        return contentValues;
    }

    /**
     * The keys match the time, steps and score columns of the games table; game_id is not included
     * here, and toContentValues adds it for a new row.
     */
    public static ContentValues createBestValues(long time, int steps, int score) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", time);
        contentValues.put("steps", steps);
        contentValues.put("score", score);
        return contentValues;
    }
}

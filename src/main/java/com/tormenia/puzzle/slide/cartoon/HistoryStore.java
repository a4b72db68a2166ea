/*
 * Stores finished-game records through a ContentResolver in four provider tables: a games table
 * holding each game's best time, steps and score, plus per-game recent, best and rank tables.
 * saveHistory writes one HistoryData to the recent table, kept to the 10 newest entries per game,
 * and to the best table, kept to the 10 highest scores per game. The best-table step also
 * refreshes the games row when the new score reaches the top. deleteGame clears a game's rows from
 * the three per-game tables and zeroes its games row, while replaceAllRecords rebuilds the games
 * table from a list.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.tormenia.puzzle.slide.cartoon.CartoonContract.BestsTable;
import com.tormenia.puzzle.slide.cartoon.CartoonContract.GamesTable;
import com.tormenia.puzzle.slide.cartoon.CartoonContract.RanksTable;
import com.tormenia.puzzle.slide.cartoon.CartoonContract.RecentsTable;

import java.util.List;

public class HistoryStore {

    private static final String TAG = "HistoryStore";

    /**
     * The column order fixes the cursor indexes used below: 0 is _id, 1 is date and 2 is score.
     */
    private static final String[] PROJECTION_DATE_SCORE = new String[]{
        "_id", "date", "score"
    };

    private static final String[] PROJECTION_RANK = new String[]{
        "_id", "rank", "player", "game_id",
        "date", "time", "steps", "score"
    };

    private static final String[] PROJECTION_GAME = new String[]{
        "_id", "game_id", "date",
        "time", "steps", "score"
    };

    /**
     * Deletes every games row before inserting the list, so an empty list leaves the table empty.
     */
    public static void replaceAllRecords(Context context, List<GameData> list) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(GamesTable.CONTENT_URI, null, null);
        int n = list.size();
        ContentValues[] cvArray = new ContentValues[n];
        for (int i = 0; i < n; i++) {
            cvArray[i] = list.get(i).toContentValues();
        }
        resolver.bulkInsert(GamesTable.CONTENT_URI, cvArray);
    }

    public static void updateGame(
            Context context, long gameId, long time, int steps, int score) {
        ContentValues cv = GameData.createBestValues(time, steps, score);
        context.getContentResolver().update(
            GamesTable.CONTENT_URI, cv,
            "game_id=?", new String[]{String.valueOf(gameId)}
        );
    }

    /**
     * The games row is kept, with its time, steps and score set to 0 rather than deleted.
     */
    public static void deleteGame(Context context, long gameId) {
        ContentResolver resolver = context.getContentResolver();
        String[] selectionArgs = new String[]{String.valueOf(gameId)};
        resolver.delete(RecentsTable.CONTENT_URI, "game_id=?", selectionArgs);
        resolver.delete(BestsTable.CONTENT_URI, "game_id=?", selectionArgs);
        resolver.delete(RanksTable.CONTENT_URI, "game_id=?", selectionArgs);
        updateGame(context, gameId, 0, 0, 0);
    }

    public static void saveHistory(Context context, HistoryData data) {
        saveToDateTable(context, data);
        saveToScoreTable(context, data);
    }

    private static void saveToDateTable(Context context, HistoryData data) {
        ContentResolver resolver = context.getContentResolver();
        // Sorted by date ascending, so the first row is the oldest entry for this game.
        Cursor c = resolver.query(RecentsTable.CONTENT_URI, PROJECTION_DATE_SCORE, "game_id=?", new String[]{String.valueOf(data.getGameId())}, "date");
        boolean shouldInsert = true;
        long shouldUpdateId = -1;
        try {
            // Below 10 rows the record is inserted. At 10 or more it is never inserted, and the
            // oldest row is overwritten only if the new date is later: with the oldest at 1000, a
            // new 2000 overwrites it and a new 500 is dropped.
            if (c != null && c.getCount() > 0 && c.getCount() >= 10) {
                // table is full: replace the oldest entry if this one is newer
                if (c.moveToFirst() && data.getDate() > c.getLong(1)) {
                    shouldUpdateId = c.getLong(0);
                }
                shouldInsert = false;
            }
        } finally {
            if (c != null && !c.isClosed()) c.close();
        }
        if (shouldUpdateId >= 0) {
            Log.i(TAG, "Update: " + shouldUpdateId);
            resolver.update(RecentsTable.CONTENT_URI, data.toContentValues(), "_id="+shouldUpdateId, null);
        }
        if (shouldInsert)
            resolver.insert(RecentsTable.CONTENT_URI, data.toContentValues());
    }

    private static void saveToScoreTable(Context context, HistoryData data) {
        ContentResolver resolver = context.getContentResolver();
        // Sorted by score ascending, so the first row holds the lowest score and the last row the
        // highest.
        Cursor c = resolver.query(BestsTable.CONTENT_URI, PROJECTION_DATE_SCORE, "game_id=?", new String[]{String.valueOf(data.getGameId())}, "score");
        boolean shouldInsert = true, updateGame = false;
        long shouldUpdateId = -1;
        try {
            if (c != null && c.getCount() > 0) {
                if (c.getCount() < 10) {
                    // table not full yet
                    if (c.moveToLast() && data.getScore() >= c.getInt(2)) {
                        updateGame = true;
                    }
                } else {
                    // Example with a full table of scores 10 to 100: a new 120 overwrites the row
                    // with 10 and, being at least 100, also updates the games row; a new 50
                    // overwrites the 10 but leaves the games row alone; a new 5 changes nothing.
                    shouldInsert = false;
                    // table is full: replace the lowest score if this one is higher
                    if (c.moveToFirst() && data.getScore() > c.getInt(2)) {
                        shouldUpdateId = c.getLong(0);
                        if (c.moveToLast() && data.getScore() >= c.getInt(2)) {
                            updateGame = true;
                        }
                    }
                }
            } else {
                // With no cursor or no rows for this game, the record is inserted and becomes the
                // game's best.
                updateGame = true;
            }
        } finally {
            if (c != null && !c.isClosed()) c.close();
        }
        if (shouldUpdateId >= 0) {
            Log.i(TAG, "Update: " + shouldUpdateId);
            resolver.update(BestsTable.CONTENT_URI, data.toContentValues(), "_id="+shouldUpdateId, null);
        }
        if (shouldInsert)
            resolver.insert(BestsTable.CONTENT_URI, data.toContentValues());
        if (updateGame) {
            updateGame(context, data.getGameId(), data.getTime(), data.getSteps(), data.getScore());
        }
    }
}

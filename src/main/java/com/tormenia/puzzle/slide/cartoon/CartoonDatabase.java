/*
 * Creates the app's SQLite file with four tables that share one set of game columns; recents,
 * bests and ranks add the grid size, and ranks also a rank and a player name. The tables are made
 * only when the database file is first created.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The tables behind CartoonContract: games holds each game's best, recents and bests its
 * finished games, ranks the ranked ones with their player.
 */
public class CartoonDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cartoon.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * _id is the row key; game_id ties a row to a game, and time is in tenths of a second as in
     * AchievementData.
     */
    private static final String GAME_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "game_id INTEGER, date INTEGER, time INTEGER, steps INTEGER, score INTEGER";

    public CartoonDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE games (" + GAME_COLUMNS + ")");
        db.execSQL("CREATE TABLE recents (" + GAME_COLUMNS + ", difficult INTEGER)");
        db.execSQL("CREATE TABLE bests (" + GAME_COLUMNS + ", difficult INTEGER)");
        db.execSQL("CREATE TABLE ranks (" + GAME_COLUMNS
                + ", difficult INTEGER, rank INTEGER, player TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

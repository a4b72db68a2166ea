/*
 * Holds one finished game's time, move count and grid size, derives a score from them, and turns
 * them into ContentValues for the history tables or into a Parcel. The Parcel constructor and
 * writeToParcel must keep the same field order, or a parceled game reads back with its fields
 * shifted.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One finished game: the time in tenths of a second, the moves and the grid size (difficult).
 */
public abstract class AchievementData implements Parcelable {
    private long time;
    private int moves;
    private int difficult;

    public AchievementData(long time, int moves, int difficult) {
        this.time = time;
        this.moves = moves;
        this.difficult = difficult;
    }

    /**
     * Reads fields in the order writeToParcel writes them: time, moves, difficult.
     */
    public AchievementData(Parcel parcel) {
        this.time = parcel.readLong();
        this.moves = parcel.readInt();
        this.difficult = parcel.readInt();
    }

    public long getTime() {
        return time;
    }

    public int getSteps() {
        return moves;
    }

    /**
     * Rises with the grid size and falls with moves and time, never below 0. For example, 3x3 in
     * 40 moves and 754 tenths gives 900 - 40 - 75 = 785.
     */
    public int getScore() {
        // time / 10 drops the tenths, so 754 tenths cost 75 points; the max keeps a slow or long
        // game at 0 instead of negative, and the long result is narrowed to int only after that.
        return (int) Math.max(0, difficult * difficult * 100 - moves - time / 10);
    }

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", time);
        contentValues.put("steps", moves);
        // The score is stored as computed at this moment, so the row keeps it even though it is
        // derived from the other three columns.
        contentValues.put("score", getScore());
        contentValues.put("difficult", difficult);
        return contentValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(time);
        parcel.writeInt(moves);
        parcel.writeInt(difficult);
    }
}

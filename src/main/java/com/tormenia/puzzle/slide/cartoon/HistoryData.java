/*
 * Adds a game id and a date to the parent's time, moves and difficulty, so that one finished play
 * can travel in a Parcel or be stored as ContentValues. Parcel reads mirror writeToParcel: parent
 * fields first, then gameId, then date.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class HistoryData extends AchievementData {
    public static final Parcelable.Creator<HistoryData> CREATOR = new Parcelable.Creator<HistoryData>() {
        @Override
        public HistoryData createFromParcel(Parcel parcel) {
            return new HistoryData(parcel);
        }

        @Override
        public HistoryData[] newArray(int i) {
            return new HistoryData[i];
        }
    };
    private long gameId;
    private long date;

    public HistoryData(long gameId, long date, long time,
            int moves, int difficult) {
        super(time, moves, difficult);
        this.gameId = gameId;
        this.date = date;
    }

    public HistoryData(Parcel parcel) {
        super(parcel);
        // The order must match writeToParcel. Swapping these two reads would quietly exchange
        // gameId and date, since both are longs.
        this.gameId = parcel.readLong();
        this.date = parcel.readLong();
    }

    public long getGameId() {
        return gameId;
    }

    public long getDate() {
        return date;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        // These keys are added to the map the parent has already filled, so the result holds the
        // parent's entries plus these two.
        contentValues.put("game_id", gameId);
        contentValues.put("date", date);
        return contentValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeLong(gameId);
        parcel.writeLong(date);
    }
}

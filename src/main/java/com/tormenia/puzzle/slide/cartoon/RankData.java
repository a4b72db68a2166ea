/*
 * Extends HistoryData with a rank and a player name, carried through a Parcel and into
 * ContentValues after the base fields.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class RankData extends HistoryData {
    /**
     * Creates RankData objects, so parcels written by this class's writeToParcel come back with
     * rank and player.
     */
    public static final Parcelable.Creator<HistoryData> CREATOR = new Parcelable.Creator<HistoryData>() {
        @Override
        public HistoryData createFromParcel(Parcel input) {
            return createRank(input);
        }

        @Override
        public HistoryData[] newArray(int size) {
            return createRankArray(size);
        }

        public HistoryData createRank(Parcel input) {
            return new RankData(input);
        }

        public HistoryData[] createRankArray(int size) {
            return new RankData[size];
        }
    };

    private int rank;
    private String player;

    /**
     * Passes zero for all five base constructor arguments.
     */
    protected RankData() {
        super(0L, 0L, 0L, 0, 0);
    }

    /**
     * Reads rank and player after the base fields, in the order writeToParcel writes them.
     */
    protected RankData(Parcel input) {
        super(input);
        rank = input.readInt();
        player = input.readString();
    }

    @Override
    public ContentValues toContentValues() {
        // Adds "rank" and "player" columns on top of the base values.
        ContentValues result = super.toContentValues();
        result.put("rank", rank);
        result.put("player", player);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: base fields, then rank, then player.
        super.writeToParcel(dest, flags);
        dest.writeInt(rank);
        dest.writeString(player);
    }
}

/*
 * Robolectric tests of HistoryStore against the real provider: how saved games fill the recents
 * and bests lists of ten, how a tying or better score updates the games table, how deleting a game
 * clears its rows, and how HistoryData and RankData survive a Parcel. Every test starts with games
 * 1 and 2 freshly written, and the helpers read and save only game 1 on a 3x3 grid.
 */
package com.tormenia.puzzle.slide.cartoon;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryStoreTest {

    private Context context;

    @Before
    public void seedGames() {
        context = RuntimeEnvironment.getApplication();
        List<GameData> games = new ArrayList<>();
        games.add(new GameData(1));
        games.add(new GameData(2));
        // Writes games 1 and 2 to the games table with zero best values.
        HistoryStore.replaceAllRecords(context, games);
    }

    /** The values of one column of game 1's rows, in row order. */
    private List<Long> column(Uri uri, String column) {
        List<Long> values = new ArrayList<>();
        // Sorting by the read column itself lets tests check the lowest or oldest value at index
        // 0.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column},
                "game_id=?", new String[]{"1"}, column)) {
            while (c.moveToNext()) values.add(c.getLong(0));
        }
        return values;
    }

    /** Score 900 - moves - time / 10 on a 3x3 grid. */
    private void save(long date, long time, int moves) {
        HistoryStore.saveHistory(context, new HistoryData(1, date, time, moves, 3));
    }

    @Test
    public void recentsKeepTenAndReplaceTheOldestOnlyByALaterDate() {
        // Ten saves with dates 100 to 109 fill the list.
        for (int i = 0; i < 10; i++) save(100 + i, 0, 20);
        // Date 50 is older than every kept row, so it is dropped and 100 stays the oldest.
        save(50, 0, 20);
        assertEquals(10, column(CartoonContract.RecentsTable.CONTENT_URI, "date").size());
        assertEquals(100L, (long) column(CartoonContract.RecentsTable.CONTENT_URI, "date").get(0));
        // Date 200 is later than the oldest, 100, so it takes its place, leaving 101 to 109 and
        // 200.
        save(200, 0, 20);
        List<Long> dates = column(CartoonContract.RecentsTable.CONTENT_URI, "date");
        assertEquals(10, dates.size());
        assertEquals(101L, (long) dates.get(0));
        assertEquals(200L, (long) dates.get(9));
    }

    @Test
    public void bestsKeepTenReplaceTheLowestOnlyByAHigherScoreAndATieWithTheTopIsTheBest() {
        // Moves 10 to 19 at time 0 give scores 890 down to 881; the best is 890 from 10 moves.
        for (int moves = 10; moves < 20; moves++) save(1, 0, moves);
        assertEquals(890L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "score").get(0));
        // Another 19-move game scores 881, only equal to the lowest kept, so it is not added and
        // 881 appears once before 882.
        save(2, 0, 19);
        List<Long> scores = column(CartoonContract.BestsTable.CONTENT_URI, "score");
        assertEquals(10, scores.size());
        assertEquals(881L, (long) scores.get(0));
        assertEquals(882L, (long) scores.get(1));
        // 15 moves score 885, above the lowest 881, which it replaces; the best keeps its 10
        // steps.
        save(3, 0, 15);
        scores = column(CartoonContract.BestsTable.CONTENT_URI, "score");
        assertEquals(10, scores.size());
        assertEquals(882L, (long) scores.get(0));
        assertEquals(10L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "steps").get(0));
        // Time 10 and 9 moves score 900 - 9 - 1 = 890, tying the best, and the tie takes over: the
        // games row now has 9 steps and time 10.
        save(4, 10, 9);
        assertEquals(890L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "score").get(0));
        assertEquals(9L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "steps").get(0));
        assertEquals(10L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "time").get(0));
    }

    @Test
    public void deleteGameClearsItsRecordsAndZeroesItsBest() {
        // Score 900 - 30 - 10 = 860.
        save(1, 100, 30);
        ContentValues rank = new HistoryData(1, 1, 100, 30, 3).toContentValues();
        rank.put("rank", 1);
        rank.put("player", "me");
        // A rank row for game 1 goes in straight through the provider.
        context.getContentResolver().insert(CartoonContract.RanksTable.CONTENT_URI, rank);
        // Game 2's records must survive game 1's deletion, as the last check shows.
        HistoryStore.saveHistory(context, new HistoryData(2, 1, 100, 30, 3));

        HistoryStore.deleteGame(context, 1);
        assertEquals(0, column(CartoonContract.RecentsTable.CONTENT_URI, "_id").size());
        assertEquals(0, column(CartoonContract.BestsTable.CONTENT_URI, "_id").size());
        assertEquals(0, column(CartoonContract.RanksTable.CONTENT_URI, "_id").size());
        // The games row stays, with a zero best, rather than being removed.
        assertEquals(0L, (long) column(CartoonContract.GamesTable.CONTENT_URI, "score").get(0));
        try (Cursor c = context.getContentResolver().query(
                CartoonContract.BestsTable.CONTENT_URI, null, "game_id=2", null, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void historyAndRankDataAreReadBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        new HistoryData(7, 1234, 754, 40, 4).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HistoryData read = HistoryData.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.getGameId());
        assertEquals(1234, read.getDate());
        assertEquals(754, read.getTime());
        assertEquals(40, read.getSteps());
        // On a 4x4 grid the score is 1600 - 40 - 75 = 1485.
        assertEquals(1600 - 40 - 75, read.getScore());

        parcel.setDataPosition(parcel.dataSize());
        // Rank and player are appended after the HistoryData fields, so reading the same parcel
        // from the start shows RankData reading HistoryData's layout followed by those two.
        parcel.writeInt(2);
        parcel.writeString("Ann");
        parcel.setDataPosition(0);
        ContentValues rank = RankData.CREATOR.createFromParcel(parcel).toContentValues();
        assertEquals(7L, (long) rank.getAsLong("game_id"));
        assertEquals(2, (int) rank.getAsInteger("rank"));
        assertEquals("Ann", rank.getAsString("player"));
    }
}

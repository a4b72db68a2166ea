/*
 * Shows one list row per game from the games table, filling the table with default games on first
 * start. seedGames runs once in onCreate; onResume then rebuilds gameIds and the row texts
 * together, in the same game_id order, so a tapped position picks the matching game id for
 * PuzzleActivity.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the games with their best steps, time and score. Tapping one opens its puzzle.
 */
public class GamesListActivity extends AppCompatActivity {

    private static final String[] PROJECTION_GAME = new String[]{
        "game_id", "time", "steps", "score"
    };

    private ListView listView;
    /**
     * Parallel to the adapter rows: index i holds the game id shown at list position i.
     */
    private final List<Long> gameIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_games_list);
        listView = findViewById(R.id.listViewGames);
        ThemeHelper.applyBackground(listView, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(GamesListActivity.this, PuzzleActivity.class)
                        .putExtra(PuzzleActivity.EXTRA_GAME_ID, gameIds.get(position)));
            }
        });
        seedGames();
    }

    /**
     * Puts the default games in the games table the first time it is empty.
     */
    private void seedGames() {
        Cursor c = getContentResolver().query(CartoonContract.GamesTable.CONTENT_URI,
                PROJECTION_GAME, null, null, null);
        try {
            // A null cursor counts as empty, so the games are written.
            if (c != null && c.getCount() > 0) {
                return;
            }
        } finally {
            if (c != null) c.close();
        }
        List<GameData> games = new ArrayList<>();
        // Ids run from 1 to defaultLevelCount inclusive; with 3 that makes games 1, 2 and 3, each
        // with zero best values.
        for (int gameId = 1; gameId <= ThemeHelper.defaultLevelCount; gameId++) {
            games.add(new GameData(gameId));
        }
        HistoryStore.replaceAllRecords(this, games);
    }

    /**
     * The rows are read again each time the list shows, so a new best appears on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        gameIds.clear();
        List<String> rows = new ArrayList<>();
        Cursor c = getContentResolver().query(CartoonContract.GamesTable.CONTENT_URI,
                PROJECTION_GAME, null, null, "game_id");
        try {
            while (c != null && c.moveToNext()) {
                // Columns are read by their position in PROJECTION_GAME: 0 game_id, 1 time, 2
                // steps, 3 score.
                gameIds.add(c.getLong(0));
                // The row string takes the id, the steps, the time formatted as
                // minutes:seconds.tenth, and the score, in that order.
                rows.add(getString(R.string.game_row, c.getLong(0), c.getInt(2),
                        TimeFormatter.formatTenths(c.getLong(1)), c.getInt(3)));
            }
        } finally {
            if (c != null) c.close();
        }
        // A new adapter replaces the old one each time, matching the freshly cleared gameIds.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

/*
 * Runs one puzzle screen around a PuzzleGame: the activity passes the game its image, grid size
 * and display sizes, then turns taps into tile swaps, and the game reports back through
 * PuzzleListener notices that update the grid, step count, timer text and pause button. Three of
 * those notices share names with activity lifecycle methods, so callingGame is set around each
 * call into the game to tell them apart. A finished game is saved to the history with the current
 * date.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tormenia.puzzle.slide.cartoon.PuzzleGame.GameState;

/**
 * Plays one game: the picture of the game id cut into n x n tiles, one NodeView each, with the
 * tile whose index is n*n-1 as the hidden blank.
 */
public class PuzzleActivity extends AppCompatActivity implements PuzzleGame.PuzzleListener {

    public static final String EXTRA_GAME_ID = "game_id";

    /**
     * The game is built with this screen as its listener before onCreate runs, but the view fields
     * are set only in onCreate, so no notice may arrive before then.
     */
    private final PuzzleGame game = new PuzzleGame(this);
    private final Handler handler = new Handler();
    private long gameId;
    private int size;
    private NodeView[] nodeViews;
    /**
     * The grid slot that currently holds the blank tile, kept up to date by refreshNodes and used
     * by onNodeClicked to test adjacency.
     */
    private int blankPosition;
    /**
     * Set when the game reports a suspend and cleared when it reports its timer resumed; onResume
     * uses it to restart only a game that was suspended.
     */
    private boolean suspended;
    /**
     * True while this screen calls the game: its onStart, onPause and onResume notices share
     * their names with the lifecycle's.
     */
    private boolean callingGame;

    private GridLayout grid;
    private TextView stepsView, timeView;
    private ImageView smallImageView;
    private Button pauseButton;

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            timeView.setText(game.getElapsedText());
            // The tick reposts itself every 100 ms only while playing, so pausing, suspending or
            // solving ends the chain after one last text update.
            if (game.getState() == GameState.PLAYING) handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_puzzle);
        ThemeHelper.applyBackground(findViewById(R.id.linearLayoutPuzzle), this);
        grid = findViewById(R.id.gridLayoutPuzzle);
        stepsView = findViewById(R.id.textViewSteps);
        timeView = findViewById(R.id.textViewTime);
        smallImageView = findViewById(R.id.imageViewSmall);
        pauseButton = findViewById(R.id.buttonPause);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePause();
            }
        });
        findViewById(R.id.buttonNewGame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callingGame = true;
                game.restart();
                callingGame = false;
            }
        });
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.interstitialAdUnitId);

        // Without the extra, game 1 is played.
        gameId = getIntent().getLongExtra(EXTRA_GAME_ID, 1);
        // Every seven games the grid grows by one: games 1 to 7 give 3x3, 8 to 14 give 4x4; for
        // game 15, (15 - 1) / 7 = 2, so size 5.
        size = 3 + (int) (gameId - 1) / 7;
        // ScreenInfo must have a context before its width is read.
        ScreenInfo.getInstance().setContext(this);
        int screenWidth = ScreenInfo.getInstance().getScreenWidth();
        // Both sizes come from the screen width: on a 1080-pixel screen they are 270 and 972.
        game.setSizes(screenWidth / 4, screenWidth * 9 / 10);
        game.setSize(size);
        // The picture for game 12 is the file image12 with the theme's extension inside the theme
        // folder.
        game.setImage(AssetBitmapLoader.loadBitmap(this,
                ThemeHelper.themeFolder + "/image" + gameId + "." + ThemeHelper.themeFileExtension));
        game.init();
        // The start notice arrives as onStart while callingGame is true, which starts the timer
        // instead of running the lifecycle method.
        callingGame = true;
        game.start();
        callingGame = false;
    }

    private void togglePause() {
        callingGame = true;
        // Only a playing game pauses and only a paused one resumes; in any other state the button
        // does nothing.
        if (game.getState() == GameState.PLAYING) {
            game.pause();
        } else if (game.getState() == GameState.PAUSE) {
            game.resume();
        }
        callingGame = false;
    }

    /**
     * Both a lifecycle call and the game's pause notice.
     */
    @Override
    public void onPause() {
        // With callingGame set this is the game's notice from togglePause: the button then offers
        // Resume, and the tick stops reposting once the game is no longer playing.
        if (callingGame) {
            pauseButton.setText(R.string.resume);
            return;
        }
        super.onPause();
        // Leaving the screen suspends only a playing game; the suspend notice then sets suspended
        // and stops the tick.
        if (game.getState() == GameState.PLAYING) game.suspend();
    }

    /**
     * Both a lifecycle call and the game's resume notice.
     */
    @Override
    public void onResume() {
        if (callingGame) {
            startTimer();
            return;
        }
        super.onResume();
        // A game paused by the button stays paused on return; only a suspended game's timer is
        // resumed.
        if (suspended) game.resumeTimer();
    }

    @Override
    public void onBackPressed() {
        // finish waits for the ad's close callback, so the screen stays open while the
        // interstitial shows.
        AdManager.getInstance(this).showInterstitialAd(new AdManager.AdCloseListener() {
            @Override
            public void onClose() {
                finish();
            }
        });
    }

    /**
     * The timer runs only while playing, so the button then offers Pause.
     */
    private void startTimer() {
        pauseButton.setText(R.string.pause);
        // Removing the pending tick first keeps only one chain of ticks running, so repeated
        // starts do not speed up the text updates.
        handler.removeCallbacks(timerTick);
        handler.post(timerTick);
    }

    private void onNodeClicked(int position) {
        if (game.getState() != GameState.PLAYING) return;
        // Position is the grid slot, row-major: on 3x3, slot 5 is row 1, column 2.
        int row = position / size, column = position % size;
        int blankRow = blankPosition / size, blankColumn = blankPosition % size;
        // A tap moves a tile only when it is one row or one column from the blank, never
        // diagonally: with the blank at 8 on 3x3, slot 5 (distance 1) moves and slot 4 (distance
        // 2) is ignored.
        if (Math.abs(row - blankRow) + Math.abs(column - blankColumn) != 1) return;
        NodeView.swapIndex(nodeViews[position], nodeViews[blankPosition]);
        // The blank has moved, so refreshNodes finds its new slot before the next tap.
        refreshNodes();
        // Only a real swap counts as a step; ignored taps have already returned above.
        game.incrementSteps();
        game.checkSolved();
    }

    /**
     * Shows each tile's current picture cell and hides the blank.
     */
    private void refreshNodes() {
        for (int i = 0; i < nodeViews.length; i++) {
            // The blank is the tile holding the last picture cell, index n*n-1, e.g. 8 on 3x3,
            // wherever it now sits.
            boolean blank = nodeViews[i].getNode().getIndex() == nodeViews.length - 1;
            if (blank) blankPosition = i;
            nodeViews[i].setVisibility(blank ? View.INVISIBLE : View.VISIBLE);
            // invalidate redraws each tile, since its picture cell may have changed without any
            // layout change.
            nodeViews[i].invalidate();
        }
    }

    @Override
    public void onTilesCreated(PuzzleTile[] tiles, int size, int tileSize) {
        // Old views are dropped so that calling this again replaces the grid rather than adding to
        // it.
        grid.removeAllViews();
        grid.setColumnCount(size);
        nodeViews = new NodeView[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            // Each listener captures its own slot number, not the tile, so after swaps a tap still
            // reports the slot it landed on.
            final int position = i;
            nodeViews[i] = new NodeView(this);
            nodeViews[i].setNode(tiles[i]);
            nodeViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNodeClicked(position);
                }
            });
            grid.addView(nodeViews[i]);
        }
        refreshNodes();
    }

    @Override
    public void onShuffled() {
        refreshNodes();
    }

    @Override
    public void onStepsChanged(int steps) {
        stepsView.setText(getString(R.string.steps, steps));
    }

    @Override
    public void onImageSet(Bitmap image) {
        smallImageView.setImageBitmap(image);
    }

    @Override
    public void onReset() {
        timeView.setText(game.getElapsedText());
    }

    /**
     * Both a lifecycle call and the game's start notice.
     */
    @Override
    public void onStart() {
        if (callingGame) {
            startTimer();
            return;
        }
        super.onStart();
    }

    @Override
    public void onSuspend() {
        suspended = true;
        handler.removeCallbacks(timerTick);
    }

    @Override
    public void onTimerResumed() {
        suspended = false;
        startTimer();
    }

    @Override
    public void onSolved() {
        // The grid size is saved as the difficulty, so the score grows with it; the date is the
        // wall-clock time in milliseconds.
        HistoryStore.saveHistory(this, new HistoryData(gameId, System.currentTimeMillis(),
                game.getElapsedTenths(), game.getSteps(), size));
        timeView.setText(game.getElapsedText());
        Toast.makeText(this, R.string.solved, Toast.LENGTH_LONG).show();
    }
}

/*
 * Holds the state of one sliding-puzzle game: the tile array, the scaled panel and preview
 * bitmaps, the step count, and a timer measured from a start time plus a stored elapsed value.
 * Callers set sizes with setSizes, then call setSize and setImage, then init to create tiles from
 * the panel bitmap, and then start or restart to shuffle and begin timing. The state moves among
 * INVALID, READY, PLAYING, PAUSE and SUCCESS through reset, start, pause or suspend, resume and
 * checkSolved, and each state change is reported to an optional PuzzleListener.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

public class PuzzleGame {

    private static final String TAG = "PuzzleGame";

    private PuzzleTile[] tiles;

    private int nodeCount;
    private int gridSize;
    private int lastIndex;
    private int mSize;


    private Bitmap panelBitmap, smallBitmap;
    private int panelSize = 210;
    private int smallSize = 130;

    private long mStartTime, pausedElapsed;
    private int steps = 0;

    private GameState state = GameState.INVALID;
    private PuzzleListener listener;

    public PuzzleGame() {}

    public PuzzleGame(PuzzleListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before setSize and setImage to take effect, since both read these sizes; the
     * defaults are 210 and 130.
     */
    public void setSizes(int smallSize, int panelSize) {
        this.smallSize = smallSize;
        this.panelSize = panelSize;
    }

    public void setSize(int size) {
        ensureReady();
        this.mSize = size;
        this.nodeCount = mSize * mSize;
        // Integer division: a panelSize of 210 and a size of 4 give tiles 52 pixels wide, leaving
        // 2 pixels unused.
        this.gridSize = panelSize / mSize;
        Log.i(TAG, "mSize = " + mSize + "\n" +
                "mNodeCount = " + nodeCount + "\n" +
                "mGridSize = " + gridSize + "\n" +
                "mPanelSize = " + panelSize + "\n");
    }

    public void setImage(Bitmap bitmap) {
        ensureReady();
        updatePanelBitmap(bitmap);
        updateSmallBitmap(bitmap);
        if (listener != null) listener.onImageSet(smallBitmap);
    }

    /**
     * Recycles the previous bitmap before replacing it, so a listener must not keep using the
     * bitmap it received from an earlier onImageSet.
     */
    private void updateSmallBitmap(Bitmap bitmap) {
        if (smallBitmap != null) smallBitmap.recycle();
        smallBitmap = Bitmap.createScaledBitmap(bitmap, smallSize, smallSize, true);
    }

    private void updatePanelBitmap(Bitmap bitmap) {
        if (panelBitmap != null) panelBitmap.recycle();
        panelBitmap = Bitmap.createScaledBitmap(bitmap, panelSize, panelSize, true);
    }

    /**
     * Reads mSize, gridSize and panelBitmap, so setSize and setImage must come first.
     */
    public void init() {
        createTiles();
        lastIndex = mSize * mSize - 1;
    }

    /**
     * Reset status for new game.
     */
    public void reset() {
        pausedElapsed = 0;
        resetSteps();
        state = GameState.READY;
        if (listener != null) listener.onReset();
    }

    /**
     * Start a new game.
     */
    public void start() {
        // restart calls reset just before this, so the state is already READY and reset is not
        // repeated.
        if (!state.equals(GameState.READY)) reset();
        beginPlaying();
    }

    /**
     * Begin playing game
     */
    private void beginPlaying() {
        shuffle();
        mStartTime = System.currentTimeMillis();
        state = GameState.PLAYING;
        if (listener != null) listener.onStart();
    }

    /**
     * Pause current game.
     */
    public void pause() {
        // Stores the time played so far; resume subtracts it from the current time to restart the
        // clock.
        pausedElapsed = System.currentTimeMillis() - mStartTime;
        state = GameState.PAUSE;
        if (listener != null) listener.onPause();
    }


    public void suspend() {
        pausedElapsed = System.currentTimeMillis() - mStartTime;
        state = GameState.PAUSE;
        if (listener != null) listener.onSuspend();
    }

    /**
     * Resume game after paused.
     */
    public void resume() {
        // Moves the start time back by the paused amount: 5000 ms played and resumed at time
        // 100000 gives a start of 95000, so the timer continues from 50 tenths.
        mStartTime = System.currentTimeMillis() - pausedElapsed;
        state = GameState.PLAYING;
        if (listener != null) listener.onResume();
    }

    /**
     * Resume timer
     */
    public void resumeTimer() {
        mStartTime = System.currentTimeMillis() - pausedElapsed;
        state = GameState.PLAYING;
        if (listener != null) listener.onTimerResumed();
    }

    /**
     * Reset and shuffle tiles for new game.
     */
    public void restart() {
        init();
        reset();
        start();
    }

    /**
     * Create and initialize puzzle tiles.
     */
    private void createTiles() {
        tiles = createTileArray(mSize * mSize);
        if (listener != null) listener.onTilesCreated(tiles, mSize, gridSize);
    }

    /**
     * Create an array of puzzle tiles in solved order.
     */
    private PuzzleTile[] createTileArray(int size) {
        PuzzleTile[] tilesArray = new PuzzleTile[size];
        for (int i = 0; i < size; i++)
            tilesArray[i] = new PuzzleTile(mSize, gridSize, panelBitmap, Color.BLACK)
                    .setMark(i)
                    .setIndex(i);
        return tilesArray;
    }

    /**
     * Shuffle tiles. <br />
     * Note this will always produces a solvable result.
     */
    private void shuffle() {
        // Skipped when a theme is loaded, which leaves the tiles in their created order.
        if(!ThemeHelper.isThemeLoaded())
        {
            // k ranges from 0 to nodeCount - 2, so the last tile is never swapped. The loop moves
            // on only after a swap, making nodeCount - 1 swaps, and the extra swap for even counts
            // keeps the total even: 8 for a 3x3 grid and 16 for a 4x4 grid.
            for (int i = 0; i < nodeCount - 1; i++) {
                int k = (int) (Math.random() * (nodeCount - 1));
                if (i != k) PuzzleTile.swapIndex(tiles[i], tiles[k]);
                else i--;
            }
            if (nodeCount % 2 == 0) {
                PuzzleTile.swapIndex(tiles[0], tiles[1]);
            }
        }
        if (listener != null) listener.onShuffled();
    }

    /**
     * Reset the step count.
     */
    public void resetSteps() {
        steps = 0;
        if (listener != null) listener.onStepsChanged(steps);
    }

    /**
     * Increment step count.
     */
    public void incrementSteps() {
        // Outside PLAYING the count is set to zero without telling the listener.
        if (!state.equals(GameState.PLAYING)) {
            steps = 0;
            return;
        }
        steps++;
        if (listener != null) listener.onStepsChanged(steps);
    }

    public int getSteps() {return steps;}

    /**
     * Gets the elapsed time on the timer as a String suitable for display to the user.
     */
    public String getElapsedText() {
        return TimeFormatter.formatTenths(getElapsedTenths());
    }

    /**
     * Gets the elapsed tenths of seconds recorded by the timer.
     */
    public long getElapsedTenths() {
        // Counted in tenths of a second and clamped to 0..36000, which is one hour. READY always
        // reads 0; PAUSE and SUCCESS read the time stored when the game paused or was solved.
        long e = (state.equals(GameState.READY)) ? 0
                : (state.equals(GameState.PAUSE) || state.equals(GameState.SUCCESS))
                        ? pausedElapsed / 100
                : (System.currentTimeMillis() - mStartTime) / 100;
        return Math.min(Math.max(e, 0), 3600*10);
    }

    public boolean checkSolved() {
        boolean solved = true;
        // The puzzle is solved when each tile's index matches its array position, which is the
        // order createTileArray builds.
        for (int i = 0; i < nodeCount; i++)
            if (tiles[i].getIndex() != i) {
                solved = false;
                break;
            }
        if (solved) {
            // Freezes the elapsed time, which getElapsedTenths reads while the state is SUCCESS.
            pausedElapsed = System.currentTimeMillis() - mStartTime;
            state = GameState.SUCCESS;
            if (listener != null) listener.onSolved();
        }
        return solved;
    }

    public GameState getState() {
        return state;
    }

    private void ensureReady() {
    }

    interface PuzzleListener {
        void onTilesCreated(PuzzleTile[] tiles, int size, int tileSize);
        void onStepsChanged(int steps);
        void onImageSet(Bitmap image);
        void onReset();
        void onStart();
        void onPause();
        void onSuspend();
        void onResume();
        void onTimerResumed();
        void onSolved();
        void onShuffled();
    }

    public enum GameState {
        INVALID, READY, PLAYING, PAUSE, SUCCESS
    }
}

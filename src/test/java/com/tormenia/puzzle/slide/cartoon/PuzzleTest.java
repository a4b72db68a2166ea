/*
 * Drives the puzzle app under Robolectric from the menu to the game list, from the list to a
 * puzzle screen and through taps on its tiles, and checks PuzzleGame's clock and step count on
 * their own. Boards are read back as the picture cell at each grid position, with n*n-1 as the
 * blank. A breadth-first solver turns a board into the fewest taps, so a real solve can be played
 * through the grid.
 */
package com.tormenia.puzzle.slide.cartoon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /**
     * A new GamesListActivity is built on each call, so its rows show the results stored by the
     * time of the call.
     */
    private static ListView gamesList() {
        GamesListActivity list = Robolectric.buildActivity(GamesListActivity.class).setup().get();
        return list.findViewById(R.id.listViewGames);
    }

    private static String row(ListView list, int position) {
        return list.getAdapter().getItem(position).toString();
    }

    private static PuzzleActivity puzzle(long gameId) {
        Intent intent = new Intent().putExtra(PuzzleActivity.EXTRA_GAME_ID, gameId);
        return Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
    }

    private static GridLayout grid(PuzzleActivity activity) {
        return activity.findViewById(R.id.gridLayoutPuzzle);
    }

    /** The picture cell each grid position shows. */
    private static int[] board(PuzzleActivity activity) {
        GridLayout grid = grid(activity);
        int[] board = new int[grid.getChildCount()];
        for (int i = 0; i < board.length; i++) {
            // Position i shows cell board[i]; a solved board holds 0 to n*n-1 in order, the last
            // value being the blank.
            board[i] = ((NodeView) grid.getChildAt(i)).getNode().getIndex();
        }
        return board;
    }

    private static String steps(PuzzleActivity activity) {
        return ((TextView) activity.findViewById(R.id.textViewSteps)).getText().toString();
    }

    /** The shortest list of positions to tap, found breadth first. */
    private static List<Integer> solution(int[] start, int n) {
        // Each seen board, keyed by Arrays.toString, maps to the board it came from, and tapped
        // maps it to the position tapped to reach it; the start maps to null, which is where the
        // walk back stops.
        Map<String, String> previous = new HashMap<>();
        Map<String, Integer> tapped = new HashMap<>();
        String goal = Arrays.toString(solved(n));
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        queue.add(start);
        previous.put(Arrays.toString(start), null);
        // The loop stops once the goal is found, and breadth-first order keeps that path shortest;
        // a solved start gives no taps, and an unsolvable one empties the queue so remove()
        // throws. It is only fit for n = 3, whose 181,440 reachable boards fit in memory.
        while (!previous.containsKey(goal)) {
            int[] board = queue.remove();
            int blank = 0;
            while (board[blank] != n * n - 1) blank++;
            for (int tap : new int[]{blank - n, blank + n, blank - 1, blank + 1}) {
                // Keeps taps on the board and in the blank's row or column, which drops wrapped
                // neighbours: for n = 3 and blank 3 (row 1, column 0), tap 2 is row 0, column 2
                // and is skipped.
                if (tap < 0 || tap >= n * n || (tap / n != blank / n && tap % n != blank % n)) {
                    continue;
                }
                int[] next = board.clone();
                next[blank] = board[tap];
                next[tap] = n * n - 1;
                String key = Arrays.toString(next);
                if (!previous.containsKey(key)) {
                    previous.put(key, Arrays.toString(board));
                    tapped.put(key, tap);
                    queue.add(next);
                }
            }
        }
        List<Integer> taps = new ArrayList<>();
        // Taps are prepended while walking back from the goal, so they come out in play order.
        for (String key = goal; previous.get(key) != null; key = previous.get(key)) {
            taps.add(0, tapped.get(key));
        }
        return taps;
    }

    private static int[] solved(int n) {
        int[] board = new int[n * n];
        for (int i = 0; i < board.length; i++) board[i] = i;
        return board;
    }

    @Test
    public void playOpensTheListOfTwentyGames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageViewPlay).performClick();
        assertTrue(main.isFinishing());
        assertEquals(GamesListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ListView list = gamesList();
        assertEquals(20, list.getAdapter().getCount());
        assertTrue(row(list, 19).startsWith("Game 20\nSteps: 0, time: 00:00.0, score: 0"));
    }

    @Test
    public void gameFromTheListIsSolvedAndItsBestShows() throws Exception {
        ListView list = gamesList();
        // The list's own Intent starts the puzzle, so the extras it sets, not a hand-set id, pick
        // the game.
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), intent.getComponent().getClassName());
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent)
                .setup().get();
        GridLayout grid = grid(activity);
        assertEquals(9, grid.getChildCount());
        List<Integer> taps = solution(board(activity), 3);
        for (int tap : taps) {
            grid.getChildAt(tap).performClick();
        }
        assertArrayEquals(solved(3), board(activity));
        assertEquals(View.INVISIBLE, grid.getChildAt(8).getVisibility());
        // The solver's count is the fewest moves, so equality shows that each tap was counted
        // exactly once.
        assertEquals("Steps: " + taps.size(), steps(activity));
        assertEquals("Solved!", ShadowToast.getTextOfLatestToast());
        Field game = PuzzleActivity.class.getDeclaredField("game");
        game.setAccessible(true);
        String time = ((TextView) activity.findViewById(R.id.textViewTime)).getText().toString();
        // A clock still running after the solve would move about three tenths in 300 ms, and the
        // text read before the sleep would then no longer match.
        Thread.sleep(300);
        assertEquals(time, ((PuzzleGame) game.get(activity)).getElapsedText());
        // A fresh list shows the steps, so the result outlives the puzzle screen.
        assertTrue(row(gamesList(), 0).startsWith("Game 1\nSteps: " + taps.size() + ","));
    }

    @Test
    public void shuffleKeepsTheBlankLastAndTheBoardSolvable() {
        for (long gameId : new long[]{1, 8}) {
            PuzzleActivity activity = puzzle(gameId);
            // Covers an odd and an even width.
            int n = gameId == 1 ? 3 : 4;
            for (int round = 0; round < 20; round++) {
                activity.findViewById(R.id.buttonNewGame).performClick();
                int[] board = board(activity);
                assertEquals(n * n, board.length);
                assertEquals(n * n - 1, board[n * n - 1]);
                int inversions = 0;
                for (int i = 0; i < board.length; i++) {
                    for (int j = i + 1; j < board.length; j++) {
                        if (board[i] > board[j]) inversions++;
                    }
                }
                // With the blank in the bottom-right corner, a board of odd or even width is
                // solvable exactly when its out-of-order pairs are even; the blank, largest and
                // last, adds none.
                assertEquals(0, inversions % 2);
            }
        }
    }

    @Test
    public void onlyATileBesideTheBlankMovesAndOnlyWhilePlaying() {
        PuzzleActivity activity = puzzle(1);
        int[] before = board(activity);
        // The blank starts at 8, as the later tap on 7 shows; position 0 is two rows and two
        // columns away, so nothing moves and no step is counted.
        grid(activity).getChildAt(0).performClick();
        assertArrayEquals(before, board(activity));
        assertEquals("Steps: 0", steps(activity));

        // The same button pauses and resumes; 7 is beside the blank, so only the pause keeps it
        // still.
        activity.findViewById(R.id.buttonPause).performClick();
        grid(activity).getChildAt(7).performClick();
        assertArrayEquals(before, board(activity));

        activity.findViewById(R.id.buttonPause).performClick();
        grid(activity).getChildAt(7).performClick();
        assertEquals(8, board(activity)[7]);
        assertEquals("Steps: 1", steps(activity));
    }

    @Test
    public void stepsCountOnlyWhilePlayingAndPauseKeepsTheTime() throws Exception {
        PuzzleGame game = new PuzzleGame();
        game.setSizes(50, 90);
        game.setSize(3);
        game.setImage(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        game.init();
        game.start();
        game.incrementSteps();
        assertEquals(1, game.getSteps());
        Thread.sleep(300);
        game.pause();
        long paused = game.getElapsedTenths();
        game.incrementSteps();
        assertEquals(0, game.getSteps());
        Thread.sleep(500);
        assertEquals(paused, game.getElapsedTenths());
        game.resume();
        // Resume continues from the paused value rather than adding the 500 ms, about five tenths,
        // so at most one tenth may pass before this read.
        assertTrue(game.getElapsedTenths() - paused <= 1);
    }
}

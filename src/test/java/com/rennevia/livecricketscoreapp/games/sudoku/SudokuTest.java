/*
 * Drives SudokuStartActivity by tapping children of its grids: cells by index in gridBoard, digits
 * by index in gridDigits, where 1–9 sit at 0–8 and Clear at 9. enter maps a digit to that index
 * with (digit + 9) % 10, so 1 gives 0 and 0 gives 9. The board tests open medium puzzle no. 2 with
 * music off. The chooser test starts from GamesActivity and follows the intent it builds.
 */
package com.rennevia.livecricketscoreapp.games.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.games.GamesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The sudoku, from GamesActivity's choices to a solved board.
 */
@RunWith(RobolectricTestRunner.class)
public class SudokuTest {

    /** Medium puzzle no. 2 and its one solution. */
    private static final String PUZZLE = "089630007000590020000700900207054000000270000100009032071400200458900170000007000";
    private static final String SOLUTION = "589632417714598326623741985237154698896273541145869732371485269458926173962317854";

    @Before
    public void describeTheTrack() {
        // Gives every media source a 1000 ms duration and no preparation delay, so the track can
        // be created and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static SudokuStartActivity open(boolean hints) {
        // level 1 and index 1 select the medium list's second puzzle, which is PUZZLE.
        Intent intent = new Intent().putExtra("level", 1).putExtra("index", 1).putExtra("hints", hints).putExtra("music", false);
        return Robolectric.buildActivity(SudokuStartActivity.class, intent).setup().get();
    }

    private static String cell(Activity sudoku, int cell) {
        return ((TextView) ((GridLayout) sudoku.findViewById(R.id.gridBoard)).getChildAt(cell)).getText().toString();
    }

    /** Taps the cell, then the digit (0 for Clear). */
    private static void enter(Activity sudoku, int cell, int digit) {
        ((GridLayout) sudoku.findViewById(R.id.gridBoard)).getChildAt(cell).performClick();
        ((GridLayout) sudoku.findViewById(R.id.gridDigits)).getChildAt((digit + 9) % 10).performClick();
    }

    private static String status(Activity sudoku) {
        return ((TextView) sudoku.findViewById(R.id.textStatus)).getText().toString();
    }

    @Test
    public void nextStartsTheChosenPuzzle() {
        Activity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        // Medium, spinner position 1 and one click on the hints box, which starts checked, should
        // give level 1, index 1 and hints false.
        games.findViewById(R.id.radioMedium).performClick();
        ((Spinner) games.findViewById(R.id.spinner)).setSelection(1);
        games.findViewById(R.id.chkHints).performClick();
        games.findViewById(R.id.btnNext).performClick();
        Intent intent = shadowOf(games).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("org.example.sudoku.difficulty", -1));
        assertEquals(1, intent.getIntExtra("level", -1));
        assertEquals(1, intent.getIntExtra("index", -1));
        assertFalse(intent.getBooleanExtra("hints", true));
        assertTrue(intent.getBooleanExtra("music", false));

        SudokuStartActivity sudoku = Robolectric.buildActivity(SudokuStartActivity.class, intent).setup().get();
        assertEquals("Medium - Sudoku No. 2", status(sudoku));
        for (int i = 0; i < 81; i++) {
            assertEquals(PUZZLE.charAt(i) == '0' ? "" : PUZZLE.substring(i, i + 1), cell(sudoku, i));
        }
        // The intent carries music on, so onResume has started the track.
        assertTrue(sudoku.player.isPlaying());

        // Without hints any digit goes in, even a wrong one; a given can't be changed.
        enter(sudoku, 0, 9);
        assertEquals("9", cell(sudoku, 0));
        // Cell 1 is a given 8 with no click listener, so cell 0 stays selected and the 5 lands
        // there; cell 1 keeps its 8 and the status is unchanged.
        enter(sudoku, 1, 5);
        assertEquals("8", cell(sudoku, 1));
        assertEquals("Medium - Sudoku No. 2", status(sudoku));
    }

    @Test
    public void hintsOfferOnlyTheCellsCandidates() {
        Activity sudoku = open(true);
        GridLayout digits = sudoku.findViewById(R.id.gridDigits);
        // Tapping cell 17 and then Clear selects it and leaves it blank. Row 1 has 5, 9 and 2,
        // column 8 has 7 and 2, and the top-right box adds 9, leaving 1, 3, 4, 6 and 8.
        enter(sudoku, 17, 0);
        StringBuilder offered = new StringBuilder();
        for (int d = 1; d <= 9; d++) {
            offered.append(digits.getChildAt(d - 1).getVisibility() == View.VISIBLE ? d : "");
        }
        assertEquals("13468", offered.toString());

        // Without hints all nine are offered.
        sudoku = open(false);
        enter(sudoku, 17, 0);
        for (int d = 1; d <= 9; d++) {
            assertEquals(View.VISIBLE, ((GridLayout) sudoku.findViewById(R.id.gridDigits)).getChildAt(d - 1).getVisibility());
        }
    }

    @Test
    public void aFullBoardIsSolvedOnlyWithoutARepeat() {
        Activity sudoku = open(false);
        // Fills every blank before cell 80 from SOLUTION, so cell 80 is the only blank left.
        for (int i = 0; i < 80; i++) {
            if (PUZZLE.charAt(i) == '0') {
                enter(sudoku, i, SOLUTION.charAt(i) - '0');
            }
        }
        // The last blank cell gets a digit that its row already has.
        enter(sudoku, 80, 8);
        // The full board is refused because seen finds the 8 already at cell 78; SOLUTION's digit
        // for cell 80 is 4.
        assertEquals("Medium - Sudoku No. 2", status(sudoku));
        enter(sudoku, 80, 4);
        assertEquals("Solved! Well done.", status(sudoku));
    }
}

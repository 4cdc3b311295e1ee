/*
 * Opens TicTacToeActivity with players Asha and Ben and music off. The helpers tap cells by their
 * index in gridBoard and read back the status text, and the board as a nine-character row-major
 * string with "." for an empty cell. The first test starts from GamesActivity instead, to check
 * the Play button's name check and the intent it builds.
 */
package com.rennevia.livecricketscoreapp.games.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.games.GamesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Two-player tic-tac-toe, from GamesActivity's Play button to the end of a round.
 */
@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

    private static Activity open() {
        Intent intent = new Intent().putExtra("PLAYER_1", "Asha").putExtra("PLAYER_2", "Ben").putExtra("music", false);
        return Robolectric.buildActivity(TicTacToeActivity.class, intent).setup().get();
    }

    /** Taps the cells in turn and returns what the screen then says. */
    private static String play(Activity game, int... cells) {
        for (int cell : cells) {
            ((GridLayout) game.findViewById(R.id.gridBoard)).getChildAt(cell).performClick();
        }
        return ((TextView) game.findViewById(R.id.textStatus)).getText().toString();
    }

    private static String board(Activity game) {
        StringBuilder board = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            CharSequence mark = ((Button) ((GridLayout) game.findViewById(R.id.gridBoard)).getChildAt(i)).getText();
            // An empty button text becomes ".", so "XXXOO...." reads from cell 0 onwards.
            board.append(mark.length() > 0 ? mark : ".");
        }
        return board.toString();
    }

    @Test
    public void playStartsTheGameOnlyWithBothNames() {
        Activity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        ((EditText) games.findViewById(R.id.edtPlayer1)).setText("Asha");
        ((EditText) games.findViewById(R.id.edtPlayer2)).setText("   ");
        games.findViewById(R.id.btnPlay).performClick();
        assertEquals("Enter Players Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(games).getNextStartedActivity());

        ((EditText) games.findViewById(R.id.edtPlayer2)).setText("Ben");
        games.findViewById(R.id.btnPlay).performClick();
        Intent intent = shadowOf(games).getNextStartedActivity();
        assertEquals(TicTacToeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Asha", intent.getStringExtra("PLAYER_1"));
        assertEquals("Ben", intent.getStringExtra("PLAYER_2"));
        // The default is the opposite of the expected value, so the test fails if the extra is
        // missing.
        assertEquals(GamesActivity.is_music, intent.getBooleanExtra("music", !GamesActivity.is_music));
    }

    @Test
    public void threeInARowWinsAndEndsTheRound() {
        Activity game = open();
        // With no taps, play just reads the opening status.
        assertEquals("Asha's turn (X)", play(game));
        assertEquals("Ben's turn (O)", play(game, 0));
        // After X at 0, O takes 3, X 1, O 4 and X 2, so the top row is complete on Asha's third
        // move.
        assertEquals("Asha wins!", play(game, 3, 1, 4, 2));
        // The round is over, so this tap on cell 5 is ignored, as the board string shows.
        play(game, 5);
        assertEquals("XXXOO....", board(game));
    }

    @Test
    public void nineMovesWithoutALineAreADraw() {
        // The board ends X O X / X O O / O X X; no line is all one mark, so the ninth move makes a
        // draw.
        assertEquals("It's a draw!", play(open(), 0, 1, 2, 4, 3, 5, 7, 6, 8));
    }

    @Test
    public void aTakenCellCannotBePlayedAgain() {
        Activity game = open();
        // The second tap on cell 4 is ignored, so it is still Ben's turn and only the X is on the
        // board.
        assertEquals("Ben's turn (O)", play(game, 4, 4));
        assertEquals("....X....", board(game));
    }
}

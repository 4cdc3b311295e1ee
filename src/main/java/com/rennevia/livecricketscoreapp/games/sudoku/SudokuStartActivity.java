/*
 * Builds a 9x9 board from an 81-character puzzle string where '0' marks a blank, plus a row of
 * buttons for 1–9 and Clear. Tapping a blank cell runs select, which highlights it and, with hints
 * on, hides the digits that seen rules out. Tapping a digit runs enter, which writes into board
 * and the cell's text and then rescans all 81 cells for a solution. board, cells and selected are
 * shared by these steps. Nothing is entered until a cell has been selected. playMusic is static
 * and the tic-tac-toe screen uses it too.
 */
package com.rennevia.livecricketscoreapp.games.sudoku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;

/**
 * Plays the puzzle that the "level" (0 easy, 1 medium, 2 hard) and "index" extras pick. The player
 * taps a blank cell, then a digit or Clear. With "hints" on, only the digits not yet in the cell's
 * row, column and box are offered; with "music" on, a looping track plays while the screen is in
 * front.
 */
public class SudokuStartActivity extends AppCompatActivity {

    private static final String[] LEVELS = {"Easy", "Medium", "Hard"};

    /**
     * Row-major: cell i sits in row i / 9 and column i % 9; 0 means empty.
     */
    private int[] board = new int[81];
    private final TextView[] cells = new TextView[81];
    /**
     * Indexed by the digit a button enters, so index 0 holds the Clear button.
     */
    private final Button[] digits = new Button[10];
    /**
     * Stays -1 until the first blank cell is tapped; enter ignores digits until then.
     */
    private int selected = -1;
    private boolean hints;
    private boolean music;
    private TextView textStatus;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_sudoku_start);

        int level = getIntent().getIntExtra("level", 0);
        int index = getIntent().getIntExtra("index", 0);
        // level must be 0–2 and index within that level's array, or the lookup throws; the chosen
        // string needs at least 81 characters.
        String[][] sudokus = {SudokuSelecterHelper.easysudokus, SudokuSelecterHelper.mediumsudokus,
                SudokuSelecterHelper.hardsudokus};
        String digitsText = sudokus[level][index];
        hints = getIntent().getBooleanExtra("hints", true);
        music = getIntent().getBooleanExtra("music", true);

        textStatus = (TextView) findViewById(R.id.textStatus);
        textStatus.setText(LEVELS[level] + " - Sudoku No. " + (index + 1));

        GridLayout gridBoard = (GridLayout) findViewById(R.id.gridBoard);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 81; i++) {
            final int cell = i;
            // Each character minus '0' gives its digit, so '7' becomes 7 and '0' a blank.
            board[i] = digitsText.charAt(i) - '0';
            cells[i] = new TextView(this);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(20);
            cells[i].setBackgroundColor(Color.WHITE);
            // Givens get no click listener, so they can never be selected or overwritten.
            if (board[i] != 0) {
                cells[i].setText(String.valueOf(board[i]));
                cells[i].setTextColor(Color.BLACK);
                cells[i].setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                cells[i].setTextColor(Color.BLUE);
                cells[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(cell);
                    }
                });
            }
            // Thicker lines between the 3x3 boxes.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // A 3-pixel margin goes left of columns 0, 3 and 6 and above rows 0, 3 and 6; cell 30
            // (row 3, column 3) gets 3 on both sides, cell 31 gets 1 on the left.
            params.setMargins(i % 9 % 3 == 0 ? 3 : 1, i / 9 % 3 == 0 ? 3 : 1, 0, 0);
            gridBoard.addView(cells[i], params);
        }

        GridLayout gridDigits = (GridLayout) findViewById(R.id.gridDigits);
        for (int d = 1; d <= 10; d++) {
            // d runs 1 to 10 so the buttons are added as 1–9 and then Clear, with 10 % 10 giving 0
            // for Clear.
            final int digit = d % 10;
            digits[digit] = new Button(this);
            digits[digit].setText(digit == 0 ? "Clear" : String.valueOf(digit));
            digits[digit].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enter(digit);
                }
            });
            gridDigits.addView(digits[digit]);
        }
    }

    private void select(int cell) {
        if (selected >= 0) {
            cells[selected].setBackgroundColor(Color.WHITE);
        }
        selected = cell;
        cells[cell].setBackgroundColor(Color.YELLOW);
        // Only 1–9 are touched, so Clear stays visible; with hints off every digit shows.
        for (int d = 1; d <= 9; d++) {
            digits[d].setVisibility(!hints || !seen(board, cell, d) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts digit (0 clears) in the selected cell; once every cell is filled without a repeat, the
     * puzzle is solved.
     */
    private void enter(int digit) {
        if (selected < 0) {
            return;
        }
        board[selected] = digit;
        cells[selected].setText(digit == 0 ? "" : String.valueOf(digit));
        // A blank cell or any digit repeated among its peers keeps solved false; only a full board
        // with no repeat changes the status.
        boolean solved = true;
        for (int i = 0; i < 81; i++) {
            if (board[i] == 0 || seen(board, i, board[i])) {
                solved = false;
            }
        }
        if (solved) {
            textStatus.setText("Solved! Well done.");
        }
    }

    /**
     * Whether digit stands in another cell of cell's row, column or 3x3 box.
     */
    private static boolean seen(int[] board, int cell, int digit) {
        for (int i = 0; i < 81; i++) {
            // Same row, same column, or same box: i / 27 picks the band of three rows and i % 9 /
            // 3 the stack of three columns, so cells 8 and 17 share band 0 and stack 2.
            boolean peer = i / 9 == cell / 9 || i % 9 == cell % 9
                    || (i / 27 == cell / 27 && i % 9 / 3 == cell % 9 / 3);
            // The cell itself is skipped, so a digit never counts as repeating itself.
            if (i != cell && peer && board[i] == digit) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the looping background track when music is on; null when it is off.
     */
    public static MediaPlayer playMusic(Context context, boolean music) {
        if (!music) {
            return null;
        }
        MediaPlayer player = MediaPlayer.create(context, R.raw.music);
        player.setLooping(true);
        player.start();
        return player;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is made each time the screen comes to the front, and onPause releases it.
        player = playMusic(this, music);
    }

    @Override
    public void onPause() {
        // Null when music is off, since playMusic then returns null.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onPause();
    }
}

/*
 * Nine buttons form the board. play marks a cell with X or O by the parity of moves, checks the
 * eight lines in LINES for the mover's mark, and then either ends the round or advances moves and
 * updates the status through showTurn. moves and over are the game state; the marks themselves
 * live in the buttons' text. Music follows the same resume and pause steps as the sudoku, through
 * its static playMusic.
 */
package com.rennevia.livecricketscoreapp.games.tictactoe;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.games.sudoku.SudokuStartActivity;

/**
 * Two players on one phone: PLAYER_1 plays X and moves first, then turns alternate. Three in a
 * row, column or diagonal wins; nine moves without one are a draw. With "music" on, the sudoku's
 * looping track plays while the screen is in front.
 */
public class TicTacToeActivity extends AppCompatActivity {

    /**
     * Three rows, three columns and two diagonals, as row-major cell indices 0–8.
     */
    private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7},
            {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
    private static final String[] MARKS = {"X", "O"};

    private final Button[] cells = new Button[9];
    private String[] players;
    /**
     * Also picks the mover: an even count is player 1 with X, an odd count player 2 with O.
     */
    private int moves = 0;
    private boolean over = false;
    private boolean music;
    private TextView textStatus;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_tic_tac_toe);

        players = new String[]{getIntent().getStringExtra("PLAYER_1"), getIntent().getStringExtra("PLAYER_2")};
        music = getIntent().getBooleanExtra("music", true);
        textStatus = (TextView) findViewById(R.id.textStatus);

        GridLayout gridBoard = (GridLayout) findViewById(R.id.gridBoard);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 9; i++) {
            final int cell = i;
            cells[i] = new Button(this);
            cells[i].setTextSize(32);
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play(cell);
                }
            });
            gridBoard.addView(cells[i], size, size);
        }
        showTurn();
    }

    private void showTurn() {
        textStatus.setText(players[moves % 2] + "'s turn (" + MARKS[moves % 2] + ")");
    }

    /**
     * Marks cell for the player whose turn it is, unless it is taken or the round is over.
     */
    private void play(int cell) {
        // A non-empty button text is how a taken cell is recognised; once over is set, every tap
        // is ignored.
        if (over || cells[cell].getText().length() > 0) {
            return;
        }
        String mark = MARKS[moves % 2];
        cells[cell].setText(mark);
        // Only the mark just placed can complete a line, so only that mark is checked.
        for (int[] line : LINES) {
            if (mark.equals(cells[line[0]].getText().toString()) && mark.equals(cells[line[1]].getText().toString())
                    && mark.equals(cells[line[2]].getText().toString())) {
                over = true;
                // moves has not been advanced yet, so moves % 2 still names the player who just
                // moved.
                textStatus.setText(players[moves % 2] + " wins!");
                return;
            }
        }
        moves++;
        // After nine placements the board is full; a win on the ninth move has already returned
        // above.
        if (moves == 9) {
            over = true;
            textStatus.setText("It's a draw!");
        } else {
            showTurn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        player = SudokuStartActivity.playMusic(this, music);
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onPause();
    }
}

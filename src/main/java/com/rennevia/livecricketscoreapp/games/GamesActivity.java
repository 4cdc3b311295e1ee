/*
 * Runs a games menu with two launchers. The first is a Sudoku setup, where difficulty radio
 * buttons choose a puzzle set and refill the puzzle spinner. The second is a two-player form that
 * starts Tic-Tac-Toe once both names are filled in. The radio listeners keep the level field and
 * the spinner contents in step, and the Next button puts both into intent extras, together with
 * the music and hints flags, for the Sudoku start screen. Two banner ads load only if the
 * connection check passes at creation, and the pause, resume and destroy callbacks pass on to
 * those ad views.
 */
package com.rennevia.livecricketscoreapp.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.games.sudoku.SudokuSelecterHelper;
import com.rennevia.livecricketscoreapp.games.sudoku.SudokuStartActivity;
import com.rennevia.livecricketscoreapp.games.tictactoe.TicTacToeActivity;
import com.rennevia.livecricketscoreapp.helper.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GamesActivity extends AppCompatActivity {

    private RadioButton radioEasy,radioMedium,radioHard;
    private CheckBox chkMusic,chkHints;
    private RadioGroup radioGroup;
    private Spinner spinner;
    private Button btnNext;
    /**
     * These flags are public static, so they outlive any one instance of the activity and start
     * true only when the class is first loaded; the checkbox listeners update them, and both
     * launchers pass on their current values.
     */
    public static Boolean is_music=true;
    public static Boolean is_hints=true;
    /**
     * Spinner labels for the current difficulty; they are rebuilt whenever the level changes, so
     * their count matches the chosen puzzle array.
     */
    String[] numbers=null;

    private Context context=this;
    /**
     * 0, 1 and 2 stand for easy, medium and hard; the radio listeners set it, and it is sent as
     * both the difficulty extra and the level extra.
     */
    int level=0;

    private EditText edtPlayer1,edtPlayer2;
    private Button btnPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_games);

        radioGroup=(RadioGroup)findViewById(R.id.radioGroup);
        radioEasy=(RadioButton)findViewById(R.id.radioEasy);
        radioMedium=(RadioButton)findViewById(R.id.radioMedium);
        radioHard=(RadioButton)findViewById(R.id.radioHard);
        spinner=(Spinner)findViewById(R.id.spinner);
        btnNext=(Button)findViewById(R.id.btnNext);

        chkMusic=(CheckBox) findViewById(R.id.chkMusic);
        chkHints=(CheckBox) findViewById(R.id.chkHints);
        edtPlayer1=(EditText) findViewById(R.id.edtPlayer1);
        edtPlayer2=(EditText) findViewById(R.id.edtPlayer2);
        btnPlay=(Button) findViewById(R.id.btnPlay);


        if(numbers!=null)
            numbers=null;

        // Starts with the easy set, so the spinner contents and level=0 agree before any radio
        // listener fires.
        numbers=new String[SudokuSelecterHelper.easysudokus.length];
        for(int i=0;i<SudokuSelecterHelper.easysudokus.length;i++){
            // Labels are one-based: the entry at index 0 reads "Sudoku No. 1", while the spinner
            // position later sent as index stays zero-based.
            numbers[i]="Sudoku No. "+(i+1);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,numbers);
        spinner.setAdapter(adapter);

        radioEasy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking another button in the group also fires this listener with isChecked
                // false for the button being left; acting only on true keeps that call from
                // overwriting level.
                if(isChecked){
                    level=0;
                    if(numbers!=null)
                        numbers=null;
                    numbers=new String[SudokuSelecterHelper.easysudokus.length];

                    for(int i=0;i<SudokuSelecterHelper.easysudokus.length;i++){
                        numbers[i]="Sudoku No. "+(i+1);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,numbers);
                    // A new adapter replaces the old labels outright, so the spinner never shows
                    // the count from the previous difficulty.
                    spinner.setAdapter(adapter);
                }
            }
        });

        radioMedium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){

                    level=1;

                    if(numbers!=null)
                        numbers=null;
                    // Sized from the medium array; with 20 medium puzzles, for example, the
                    // spinner offers Sudoku No. 1 to Sudoku No. 20.
                    numbers=new String[SudokuSelecterHelper.mediumsudokus.length];

                    for(int i=0;i<SudokuSelecterHelper.mediumsudokus.length;i++){
                        numbers[i]="Sudoku No. "+(i+1);
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,numbers);
                    spinner.setAdapter(adapter);
                }
            }
        });


        radioHard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Same rebuild as for the other levels, sized from the hard array.
                    level=2;

                    if(numbers!=null)
                        numbers=null;
                    numbers=new String[SudokuSelecterHelper.hardsudokus.length];
                    for(int i=0;i<SudokuSelecterHelper.hardsudokus.length;i++){
                        numbers[i]="Sudoku No. "+(i+1);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,numbers);
                    spinner.setAdapter(adapter);
                }
            }
        });


        // Changes apply to later launches only, because a game already started keeps the value it
        // received as an extra.
        chkMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    is_music=true;
                }else{
                    is_music=false;
                }
            }
        });

        chkHints.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    is_hints=true;
                }else{
                    is_hints=false;
                }
            }
        });

        // Writes the id of the initially checked radio button to the error log; it has no effect
        // on the screen.
        Log.e("ID",String.valueOf(radioGroup.getCheckedRadioButtonId()));
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zero-based position within the labels of the currently selected difficulty.
                int index=spinner.getSelectedItemPosition();

                Intent i=new Intent(GamesActivity.this,SudokuStartActivity.class);
                // The same level value travels under two keys, so the receiving screen can read
                // either one.
                i.putExtra("org.example.sudoku.difficulty", level);
                i.putExtra("music",is_music);
                i.putExtra("hints",is_hints);
                i.putExtra("level",level);
                i.putExtra("index",index);

                startActivity(i);
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Names are trimmed first, so a name made only of spaces counts as empty and shows
                // the toast instead of starting a game.
                String PLAYER_1=edtPlayer1.getText().toString().trim();
                String PLAYER_2=edtPlayer2.getText().toString().trim();

                if (!PLAYER_1.equals("") && !PLAYER_2.equals("")) {

                    Intent i=new Intent(GamesActivity.this,TicTacToeActivity.class);
                    i.putExtra("music",is_music);
                    i.putExtra("PLAYER_1",PLAYER_1);
                    i.putExtra("PLAYER_2",PLAYER_2);
                    startActivity(i);
                }else{
                    Toast.makeText(context, "Enter Players Name", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The detector is built from this activity's context before the static
        // isConnectingToInternet checks here and in onPause and onResume.
        cd=new ConnectionDetector(context);
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView1 = (AdView) findViewById(R.id.adView1);


        // Connectivity is checked only once, here; if there is no connection, both banners stay
        // hidden for the life of this activity, since no later code in it reloads them.
        if (ConnectionDetector.isConnectingToInternet()) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView1.setVisibility(View.VISIBLE);
            // Each banner gets its own request.
            AdRequest adRequest = new AdRequest.Builder().build();
            AdRequest adRequest1 = new AdRequest.Builder().build();


            // Listeners are attached before loadAd, so a failure on either request is handled;
            // each listener hides only its own banner.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Code to be executed when an ad request fails.
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is closed.
                }
            });
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Code to be executed when an ad request fails.
                    mAdView1.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                    super.onAdOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the ad is closed.
                }
            });
            // Loading starts only after both listeners are in place.
            mAdView.loadAd(adRequest);
            mAdView1.loadAd(adRequest1);
        } else {
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }
    }

    ConnectionDetector cd;
    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Ad views are paused before the superclass call; mAdView is paused only while the connection
     * check passes, while mAdView1 is paused whenever it exists.
     */
    @Override
    public void onPause() {

        if (ConnectionDetector.isConnectingToInternet()) {
            if (mAdView != null)
                mAdView.pause();
        }
        if (mAdView1 != null)
            mAdView1.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume runs in the opposite order to onPause: the superclass first, then mAdView under
        // the connection check and mAdView1 whenever it exists.
        super.onResume();
        if (ConnectionDetector.isConnectingToInternet()) {
            if (mAdView != null)
                mAdView.resume();
        }
        if (mAdView1 != null)
            mAdView1.resume();
    }

    @Override
    public void onDestroy() {
        // Ad views are destroyed before super.onDestroy, whatever the connection is now.
        if (mAdView != null)
            mAdView.destroy();
        if (mAdView1 != null)
            mAdView1.destroy();

        super.onDestroy();

    }
}

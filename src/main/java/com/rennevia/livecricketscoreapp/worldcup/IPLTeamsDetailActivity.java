/*
 * Shows one team's list of strings in a ListView under a title with the team name and the number
 * of entries. The team is chosen by the type code in the launching intent. That code is matched
 * against eight fixed strings to pick an array from IPLTeams, and any other code falls back to the
 * MI array and title. When the connection check passes, an interstitial is shown as soon as it
 * loads and two banners are loaded. Each banner hides itself if loading fails.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.helper.ConnectionDetector;
import com.rennevia.livecricketscoreapp.helper.IPLTeams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class IPLTeamsDetailActivity extends AppCompatActivity {


    private Context context=this;
    /**
     * The array picked from IPLTeams for the current type; it backs the list and gives the count
     * in the title.
     */
    String[] array;
    ListView list;
    /**
     * This default is replaced in onCreate by the intent's type extra.
     */
    private String type="MI";
    private TextView textName;
    private AdView mAdView;
    private AdView mAdView1;
    private ConnectionDetector cd;
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_iplteams_detail);

        list=(ListView)findViewById(R.id.list);
        textName=(TextView) findViewById(R.id.textName);
        cd=new ConnectionDetector(context);

        // The code is compared with equals, so it must match exactly; a lower-case "csk", for
        // example, falls through to the MI fallback.
        type=getIntent().getStringExtra("type");

        // The count in the title is array.length; an array of 25 strings, for example, gives
        // "Chennai Super Kings (CSK) - 25".
        if(type.equals("CSK")){
            array= IPLTeams.csk;
            textName.setText("Chennai Super Kings (CSK) - "+String.valueOf(array.length));
        }else if(type.equals("MI")){
            array= IPLTeams.mi;
            textName.setText("Mumbai Indians (MI) - "+String.valueOf(array.length));
        }else if(type.equals("RCB")){
            array= IPLTeams.rcb;
            textName.setText("Royal Challengers Bangalore (RCB)-"+String.valueOf(array.length));
        }else if(type.equals("RR")){
            array= IPLTeams.rr;
            textName.setText("Rajasthan Royals (RR) - "+String.valueOf(array.length));
        }else if(type.equals("KKR")){
            array= IPLTeams.kkr;
            textName.setText("Kolkata Knight Riders (KKR) - "+String.valueOf(array.length));
        }else if(type.equals("SRH")){
            array= IPLTeams.srh;
            textName.setText("Sun Risers Hyderabad (SRH) - "+String.valueOf(array.length));
        }else if(type.equals("DC")){
            array= IPLTeams.dc;
            textName.setText("Delhi Capitals (DC) - "+String.valueOf(array.length));
        }else if(type.equals("KXIP")){
            array= IPLTeams.ki;
            textName.setText("Kings XI Punjab (KXIP) - "+String.valueOf(array.length));
        }else {
            array= IPLTeams.mi;
            textName.setText("Mumbai Indians (MI) - "+String.valueOf(array.length));
        }
        // This ArrayAdapter constructor puts each string into the row layout, which must therefore
        // be a single TextView.
        final ArrayAdapter adapter = new ArrayAdapter<String>(context,R.layout.ipl_teams_detail_adapter_layout, array);
        list.setAdapter(adapter);

        mAdView=findViewById(R.id.adView);

        mAdView1=findViewById(R.id.adView1);

        // The interstitial and the banners are requested only when the connection check passes;
        // offline, both banners are set to GONE.
        if(ConnectionDetector.isConnectingToInternet()){

            //Show Full Screen Ad=====================START
            mInterstitialAd = new InterstitialAd(this);
            // The interstitial is shown from its own load listener as soon as it is ready.
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest adRequestI = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestI);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
            //Show Full Screen Ad=====================END

            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdFailedToLoad(int i) {
                    // A banner that fails to load is removed from the layout rather than left
                    // blank.
                    mAdView.setVisibility(View.GONE);

                }
                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }
                @Override
                public void onAdLeftApplication() {
                }
                @Override
                public void onAdClosed() {
                }
            });
            // The listener is attached before loadAd, so an early failure still reaches
            // onAdFailedToLoad.
            mAdView.loadAd(adRequest);

            mAdView1.setVisibility(View.VISIBLE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdFailedToLoad(int i) {
                    mAdView1.setVisibility(View.GONE);

                }
                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }
                @Override
                public void onAdLeftApplication() {
                }
                @Override
                public void onAdClosed() {
                }
            });
            mAdView1.loadAd(adRequest1);

        }else {
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }

    }

    //Show Full Screen Ad=====================START
    private void showInterstitial() {
        // Shows the ad only once it has loaded; this is called only from the listener of the ad
        // created in onCreate.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    //Show Full Screen Ad=====================END

    @Override
    public void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so they stop
        // refreshing while the activity is in the background.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView1 != null) {
            mAdView1.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView1 != null) {
            mAdView1.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed before super.onDestroy so their resources are freed with the
        // activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        super.onDestroy();
    }

}

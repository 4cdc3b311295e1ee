/*
 * Shows eight team tiles and opens IPLTeamsDetailActivity for the tile that is tapped. Every
 * tile's click handler passes a web_url extra and a type code (CSK, MI, KKR, RCB, RR, SRH, DC or
 * KXIP), and the detail screen picks its list by that code. When the connection check passes, a
 * full-screen interstitial is requested and shown as soon as it loads. Two banners are also loaded
 * and hide themselves if they fail. The banners are paused, resumed and destroyed along with the
 * activity.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.helper.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class IPLTeamsActivity extends AppCompatActivity {

    private Context context=this;
    /**
     * The eight tile layouts are looked up in findViews, which must run after setContentView and
     * before the listeners are attached, or these fields are still null.
     */
    private LinearLayout llCSK;
    private LinearLayout llMI;
    private LinearLayout llKKR;
    private LinearLayout llRCB;
    private LinearLayout llRR;
    private LinearLayout llSRH;
    private LinearLayout llDC;
    private LinearLayout llKXIP;
    private AdView mAdView;
    private AdView mAdView1;
    private ConnectionDetector cd;
    /**
     * Created only when the connection check passes; showInterstitial is reached only from this
     * ad's own load listener, so it is not read while null.
     */
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_iplteams);

        cd=new ConnectionDetector(context);

        // Must follow setContentView, because findViewById searches the content view set there.
        findViews();

        // The type code must match one of the strings IPLTeamsDetailActivity compares; an unknown
        // code falls back there to the MI branch.
        llCSK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "CSK");
                startActivity(i);
            }
        });
        // Same pattern as the CSK tile; only the type code differs, so a new tile needs its own
        // view in findViews and its own branch on the detail screen.
        llMI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "MI");
                startActivity(i);
            }
        });
        // The type code KKR selects the matching branch on the detail screen.
        llKKR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "KKR");
                startActivity(i);
            }
        });
        llRCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "RCB");
                startActivity(i);
            }
        });
        llRR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "RR");
                startActivity(i);
            }
        });
        llSRH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "SRH");
                startActivity(i);
            }
        });
        // The type code DC selects the matching branch on the detail screen.
        llDC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "DC");
                startActivity(i);
            }
        });
        // The tile is called llKXIP, and its type code KXIP is matched on the detail screen by its
        // own branch.
        llKXIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                final Intent i = new Intent(IPLTeamsActivity.this, IPLTeamsDetailActivity.class);

                i.putExtra("web_url", web_url);
                i.putExtra("type", "KXIP");
                startActivity(i);
            }
        });

        mAdView=findViewById(R.id.adView);

        mAdView1=findViewById(R.id.adView1);

        // The interstitial and both banners are requested only when the connection check passes;
        // otherwise both banners are set to GONE.
        if(ConnectionDetector.isConnectingToInternet()){

            //Show Full Screen Ad=====================START
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest adRequestI = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestI);
            // The interstitial is shown as soon as it finishes loading, so it covers this screen
            // shortly after the screen opens.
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
                    // A banner that fails to load is removed from the layout rather than left as
                    // an empty area.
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
                    // The second banner is handled the same way as the first, with its own request
                    // and listener.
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
            // Offline, neither banner is requested and both take no space.
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }

    }

    /**
     * The casts require each id in activity_iplteams to be a LinearLayout; any other view type
     * there throws ClassCastException.
     */
    private void findViews(){
        llCSK=(LinearLayout)findViewById(R.id.llCSK);
        llMI=(LinearLayout)findViewById(R.id.llMI);
        llKKR=(LinearLayout)findViewById(R.id.llKKR);
        llRCB=(LinearLayout)findViewById(R.id.llRCB);
        llRR=(LinearLayout)findViewById(R.id.llRR);
        llSRH=(LinearLayout)findViewById(R.id.llSRH);
        llDC=(LinearLayout)findViewById(R.id.llDC);
        llKXIP=(LinearLayout)findViewById(R.id.llKXIP);
    }

    //Show Full Screen Ad=====================START
    private void showInterstitial() {
        // The ad is shown only once it has loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    //Show Full Screen Ad=====================END

    @Override
    public void onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so they stop
        // refreshing while the activity is not in front.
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

/*
 * Shows a menu of tappable rows, routes each tap to another screen, and shows two banner ads plus
 * a full-screen ad. onCreate binds the rows through findViews, builds a ConnectionDetector and
 * attaches one click listener per row. Each listener builds an Intent with a "web_url" path and a
 * "type" tag, then starts WorldCupScheduleActivity, WorldCupTeamsActivity, IPLTeamsActivity or
 * ShowWebViewActivity. Rows that open ShowWebViewActivity check the connection first and show a
 * "No internet" toast instead when the check fails. Ads are requested only if the check passes
 * during onCreate, and the lifecycle overrides pause, resume and destroy both banners.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.ShowWebViewActivity;
import com.rennevia.livecricketscoreapp.helper.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WorldCupActivity extends AppCompatActivity {
    /**
     * Held as a field so the anonymous listeners can pass the activity to Toast and
     * ConnectionDetector, because a bare this inside those inner classes is the listener, not the
     * activity.
     */
    private Context context=this;
    /**
     * Each row stays null until findViews assigns it, so findViews must run before any
     * setOnClickListener call below.
     */
    private LinearLayout llLive,llSchedules,llPointTables,llTeams,llHistory, llVenus,llIPLSchedules,llIPLTeams;
    /**
     * Queried once in onCreate to decide whether to request ads, and again on each guarded tap, so
     * connectivity is checked at click time rather than cached.
     */
    private ConnectionDetector cd;

    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Created only when the connection check in onCreate passes and stays null otherwise. This is
     * harmless because showInterstitial is reached only from this ad's own listener.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_world_cup);
        // Must follow setContentView, because findViewById searches the inflated layout. Before
        // it, every lookup would return null and the listener setup below would throw.
        findViews();
        cd=new ConnectionDetector(context);

        // This row has no connectivity check, so the schedule screen opens even when offline,
        // unlike the rows that go to ShowWebViewActivity.
        llSchedules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/matches";
                Intent i=new Intent(WorldCupActivity.this,WorldCupScheduleActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCSchedules");
                startActivity(i);
            }
        });
        // Same web_url and target as the Schedules row. Only the "type" extra differs
        // ("IPLSChedule" against "WCSchedules"), so any difference on the next screen rests on
        // that tag as spelled here.
        llIPLSchedules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/matches";
                Intent i=new Intent(WorldCupActivity.this,WorldCupScheduleActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","IPLSChedule");
                startActivity(i);
            }
        });
        // Checked at tap time. If the check passes, ShowWebViewActivity opens with the live-scores
        // path tagged "WCLive"; if it fails, a short toast appears and nothing else happens.
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-match/live-scores";
                Intent i=new Intent(WorldCupActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCLive");
                startActivity(i);
                }else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same guard as the live row; the points-table path is sent under the tag "RANKINGS".
        llPointTables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                    String web_url="cricket-series/2697/icc-cricket-world-cup-2019/points-table";
                    Intent i=new Intent(WorldCupActivity.this,ShowWebViewActivity.class);
                    i.putExtra("web_url",web_url);
                    i.putExtra("type","RANKINGS");
                    startActivity(i);
                }else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens the team list screen without a connectivity check. That screen checks the
        // connection on each team tap instead.
        llTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams";
                Intent i=new Intent(WorldCupActivity.this,WorldCupTeamsActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WORLDCUP");
                startActivity(i);
            }
        });
        // Sends the same teams path as the row above, but starts IPLTeamsActivity with the tag
        // "IPL".
        llIPLTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams";
                Intent i=new Intent(WorldCupActivity.this,IPLTeamsActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","IPL");
                startActivity(i);
            }
        });
        // Guarded like the live row; the venues path is tagged "WCVenues".
        llVenus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                    String web_url="cricket-series/2697/icc-cricket-world-cup-2019/venues";
                    Intent i=new Intent(WorldCupActivity.this,ShowWebViewActivity.class);
                    i.putExtra("web_url",web_url);
                    i.putExtra("type","WCVenues");
                    startActivity(i);
                }else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Guarded like the live row; the history path is tagged "WCHistory".
        llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                    String web_url="cricket-series/2697/icc-cricket-world-cup-2019/history";
                    Intent i=new Intent(WorldCupActivity.this,ShowWebViewActivity.class);
                    i.putExtra("web_url",web_url);
                    i.putExtra("type","WCHistory");
                    startActivity(i);
                }else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both banners are looked up whatever the connection state, so the offline branch below
        // can hide them too.
        mAdView =(AdView) findViewById(R.id.adView);
        mAdView1 =(AdView) findViewById(R.id.adView1);

        // A single check during creation decides all ad work. If the device comes online later, no
        // ad is requested until the activity is created again.
        if (cd.isConnectingToInternet() == true) {

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

            AdRequest adRequestI = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestI);

            // Shows the full-screen ad as soon as it finishes loading, with no user action, over
            // whichever screen is in front.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

            // Made visible before the request and hidden again on failure, so a banner that fails
            // to load leaves no empty space.
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                // GONE collapses the failed banner so the layout reclaims its space; the error
                // code is not used.
                @Override
                public void onAdFailedToLoad(int errorCode) {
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
                    // Code to be executed when when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
            mAdView.loadAd(adRequest);

            // The second banner follows the same visible, request, collapse-on-failure pattern,
            // independently of the first banner.
            mAdView1.setVisibility(View.VISIBLE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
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
                    // Code to be executed when when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
            mAdView1.loadAd(adRequest1);
        } else {
            // When offline both banners are removed from the layout, and mInterstitialAd is left
            // null.
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }

    }

    /**
     * The isLoaded guard skips show() when the ad is not ready, so the call does nothing in that
     * case.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The null checks cover a layout without these ad views. The banners are paused before
        // super.onPause, following the SDK's usual order.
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
        // Resumes the banners only after super.onResume has brought the activity back.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView1 != null) {
            mAdView1.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroys both banners before super.onDestroy so they are released while the activity
        // still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds each row to its layout id. The schedule row uses R.id.llIPLSchedule, without the
     * trailing s of its field name.
     */
    private void findViews() {
        llLive=(LinearLayout) findViewById(R.id.llLive);
        llSchedules=(LinearLayout) findViewById(R.id.llSchedules);
        llPointTables=(LinearLayout) findViewById(R.id.llPointTables);
        llTeams=(LinearLayout) findViewById(R.id.llTeams);
        llHistory=(LinearLayout) findViewById(R.id.llHistory);
        llVenus=(LinearLayout) findViewById(R.id.llVenus);
        llIPLSchedules=(LinearLayout)findViewById(R.id.llIPLSchedule);
        llIPLTeams=(LinearLayout)findViewById(R.id.llIPLTeams);
    }
}

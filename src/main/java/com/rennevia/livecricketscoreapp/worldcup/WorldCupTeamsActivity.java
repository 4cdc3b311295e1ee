/*
 * Lists ten team rows; tapping a row opens that team's squad page in ShowWebViewActivity when the
 * connection check passes, and otherwise shows a "No internet" toast. onCreate builds the
 * ConnectionDetector, binds the rows through findViews and then attaches the listeners. It then
 * sets up two banners and an auto-shown interstitial exactly as WorldCupActivity does. Every
 * listener sends a "web_url" path of the form teams/id/slug/squads and a "type" tag made of "WCT"
 * plus a short team code. The lifecycle overrides pause, resume and destroy both banners.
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

public class WorldCupTeamsActivity extends AppCompatActivity {
    /**
     * Held as a field so the anonymous listeners can pass the activity, not themselves, to Toast
     * and ConnectionDetector.
     */
    private Context context=this;
    /**
     * One field per team row. All are null until findViews runs, which must happen before the
     * listener setup below.
     */
    private LinearLayout llAF,llAUS,llBAN,llENG,llIND,llNZ,llPAK,llSA,llSL,llWI;
    /**
     * Rechecked inside every row's listener, so a row tapped while offline only shows a toast.
     */
    private ConnectionDetector cd;

    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Left null unless the connection check in onCreate passes; it is used only from its own load
     * listener.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_world_cup_teams);
        cd=new ConnectionDetector(context);
        // Placed after setContentView and before the first setOnClickListener, because the row
        // fields are null until it assigns them.
        findViews();
        // Each team listener has the same shape. If the check passes, it builds the squad path and
        // starts ShowWebViewActivity with "web_url" and "type"; if it fails, it shows a toast and
        // does not navigate.
        llAF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                // The path holds a numeric team id and a lowercase slug. Both are passed on as
                // written, and this screen does not check them.
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/96/afghanistan/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTAF");
                // The else branch runs only when the check fails, so at most one of the two
                // actions happens per tap.
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Australia row: same guard and Intent shape; only the path segment and the tag "WCTAUS"
        // change.
        llAUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/4/australia/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTAUS");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Bangladesh row: tag "WCTBAN". The rest matches the first listener.
        llBAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/6/bangladesh/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTBAN");
                startActivity(i);}else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // England row: tag "WCTENG". The rest matches the first listener.
        llENG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/9/england/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTENG");
                startActivity(i);}else {
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // India row: tag "WCTIND". The rest matches the first listener.
        llIND.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/2/india/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTIND");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // New Zealand row: the slug is hyphenated ("new-zealand") and the tag is "WCTNZ".
        llNZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/13/new-zealand/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTNZ");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Pakistan row: tag "WCTPAK". The rest matches the first listener.
        llPAK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/3/pakistan/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTPAK");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // South Africa row: the slug is hyphenated and the tag is "WCTSA".
        llSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/11/south-africa/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTSA");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sri Lanka row: the slug is hyphenated and the tag is "WCTSL".
        llSL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/5/sri-lanka/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTSL");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This row's slug is "windies" and its tag is "WCTWI"; these differ from the field name
        // llWI only in wording.
        llWI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cd.isConnectingToInternet()) {
                String web_url="cricket-series/2697/icc-cricket-world-cup-2019/teams/10/windies/squads";
                Intent i=new Intent(WorldCupTeamsActivity.this,ShowWebViewActivity.class);
                i.putExtra("web_url",web_url);
                i.putExtra("type","WCTWI");
                startActivity(i);}else{
                    Toast.makeText(context,"No internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Looked up before the connection branch so that both branches can change their
        // visibility.
        mAdView =(AdView) findViewById(R.id.adView);
        mAdView1 =(AdView) findViewById(R.id.adView1);

        // Evaluated once per creation. A later change in connection state does not trigger ad
        // requests on this instance.
        if (cd.isConnectingToInternet() == true) {

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

            AdRequest adRequestI = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestI);

            // The listener calls showInterstitial as soon as loading finishes, so the full-screen
            // ad appears without any user action.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });

            // Shown first and collapsed only if loading fails, so a working banner stays in place
            // and a failed one takes no space.
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                // GONE removes the failed banner from the layout; the error code is ignored.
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

            // The second banner repeats the first banner's steps with its own request and
            // listener, so one can fail while the other shows.
            mAdView1.setVisibility(View.VISIBLE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                // Collapses only the second banner; the first keeps whatever state its own
                // listener set.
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
            // Offline at creation: both banners are hidden and no interstitial object exists.
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the ten rows by id. Every id here matches its field name, so adding a team needs a
     * field, a lookup here and a listener.
     */
    private void findViews() {
        llAF=(LinearLayout) findViewById(R.id.llAF);
        llAUS=(LinearLayout) findViewById(R.id.llAUS);
        llBAN=(LinearLayout) findViewById(R.id.llBAN);
        llENG=(LinearLayout) findViewById(R.id.llENG);
        llIND=(LinearLayout) findViewById(R.id.llIND);
        llNZ=(LinearLayout) findViewById(R.id.llNZ);
        llPAK=(LinearLayout) findViewById(R.id.llPAK);
        llSA=(LinearLayout) findViewById(R.id.llSA);
        llSL=(LinearLayout) findViewById(R.id.llSL);
        llWI=(LinearLayout) findViewById(R.id.llWI);
    }

    /**
     * Reached only through the interstitial's onAdLoaded. The isLoaded guard turns the call into a
     * no-op if the ad is not ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The null checks allow for a layout without the ad views. Banners are paused before
        // super.onPause runs.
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
        // Calls super.onResume first and then resumes each banner that exists.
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
        // Releases both banners before super.onDestroy, while the activity is still alive.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        super.onDestroy();
    }


}

/*
 * Lists cricket series scraped from a web page and opens the chosen one in ShowWebViewActivity.
 * onCreate shows a wait dialog that cannot be cancelled and starts ParseURL. The task collects
 * link targets and texts into one delimited string away from the main thread. onPostExecute then
 * closes the dialog, splits that string into the parallel arrays allurls and alltext, and fills
 * the ListView. A list click looks up allurls at the clicked position, so both arrays must keep
 * the same order. Two banner ads load only when the connection check passes, and each hides itself
 * if loading fails.
 */
package com.rennevia.livecricketscoreapp.series;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.ShowWebViewActivity;
import com.rennevia.livecricketscoreapp.adapters.SeriesListAdapter;
import com.rennevia.livecricketscoreapp.helper.ConnectionDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CricketSeriesActivity extends AppCompatActivity {

    /**
     * Holds the activity itself; it is used for the dialog, the connection detector and the list
     * adapter.
     */
    private Context context = this;
    ListView list;
    /**
     * alltext and allurls are filled together in onPostExecute with equal length, so index i of
     * each describes the same link; alltext is what the adapter shows.
     */
    String[] alltext;
    String[] allurls;
    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Set by showCustomProgressDialog and closed by onPostExecute or onDestroy, whichever runs
     * first.
     */
    Dialog pDialog;
    ImageView imageView;
    TextView textMsg;
    private ConnectionDetector cd;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_cricket_series);

        list = findViewById(R.id.list);
        cd = new ConnectionDetector(context);

        // The dialog is on screen before the task starts, so it covers the whole fetch; because it
        // cannot be cancelled, only onPostExecute or onDestroy closes it.
        showCustomProgressDialog(context, "Please Wait...\nGetting Series Names");
        String siteUrl = "http://www.espncricinfo.com/series/_/id/8532/season/2018/asia-cup";
        // execute is called on the main thread; the result comes back to onPostExecute on the main
        // thread, where the views may be touched.
        new ParseURL().execute(siteUrl);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                final Intent i = new Intent(CricketSeriesActivity.this, ShowWebViewActivity.class);
                // Positions index allurls, which has the same length and order as the alltext
                // array given to the adapter.
                String web_url = allurls[position];
                i.putExtra("web_url", web_url);
                i.putExtra("type", "SERIES");
                startActivity(i);
            }
        });
        mAdView = findViewById(R.id.adView);
        mAdView1 = findViewById(R.id.adView1);
        // If the check fails, both banners are set to GONE so they take no space in the layout.
        if (ConnectionDetector.isConnectingToInternet()) {

            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed banner is removed from the layout rather than left as an empty
                    // area.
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

        } else {
            mAdView.setVisibility(View.GONE);
            mAdView1.setVisibility(View.GONE);
        }

    }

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
        // The wait dialog and banners are closed before super.onDestroy releases the activity.
        if (pDialog != null)
            pDialog.dismiss();
        if (mAdView != null) {
            // Banners are destroyed before super.onDestroy so their resources are freed while the
            // activity still exists.
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        super.onDestroy();
    }

    public void showCustomProgressDialog(Context context, String msg) {
        pDialog = null;

        if (pDialog != null)
            pDialog.dismiss();
        // The layout custom_progress_dialog must contain logo and textMsg, which are used without
        // null checks; the progress bar is optional.
        pDialog = new Dialog(context);
        pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pDialog.setCancelable(false);
        pDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressBar circularProgressbar = (ProgressBar) pDialog
                .findViewById(R.id.circularProgressbar);
        if (circularProgressbar != null) {
            circularProgressbar.setVisibility(View.VISIBLE);
            circularProgressbar.setIndeterminate(true);
            // Tints the indeterminate spinner by multiplying its drawable with the given ARGB
            // colour.
            circularProgressbar
                    .getIndeterminateDrawable()
                    .setColorFilter(0xFFF00000, PorterDuff.Mode.MULTIPLY);
        }
        imageView = (ImageView) pDialog.findViewById(R.id.logo);
        textMsg = pDialog.findViewById(R.id.textMsg);
        textMsg.setText(msg);
        // Two separate Animation objects are loaded, so the logo and the text each run their own
        // copy of the pulse.
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
        imageView.startAnimation(pulse);
        Animation pulse1 = AnimationUtils.loadAnimation(this, R.anim.pulse);
        textMsg.startAnimation(pulse1);
        pDialog.show();
    }

    /**
     * doInBackground returns null only when the fetch throws IOException, and onPostExecute reads
     * null as no connection.
     */
    public class ParseURL extends AsyncTask<String, Void, String> {

        @Override

        protected String doInBackground(String... strings) {
            // Each kept link is appended as href + "BAPUBREAKONE" + text + "BAPUBREAKALL", so
            // entries are separated by BAPUBREAKALL and fields by BAPUBREAKONE.
            StringBuilder tvresult = new StringBuilder();
            String result = null;
            try {
                // Jsoup's get blocks until the page is fetched and parsed, so it has to run here
                // and not on the main thread.
                Document doc = Jsoup.connect(ShowWebViewActivity.siteRoot() + "cricket-news/series").get();
                Elements links = doc.select("a[href]");
                for (Element link : links) {
                    if (link.attr("href").contains("/cricket-news/series") || link.attr("href").contains("/cricket-series")) {
                        // skip links that were already collected
                        if (("BAPUBREAKALL" + tvresult).contains("BAPUBREAKALL" + link.attr("href") + "BAPUBREAKONE") == false) {
                            // Putting BAPUBREAKALL in front of the builder gives every entry,
                            // including the first, a marker before its href, so the test matches
                            // only a whole href. After /a is stored, a second /a is skipped but
                            // /ab is still added. For a repeated href, the first text seen is the
                            // one kept.
                            tvresult.append(link.attr("href")).append("BAPUBREAKONE");
                            tvresult.append(link.text());
                            tvresult.append("BAPUBREAKALL");
                            Log.e("LINK : ", link.attr("href"));
                            Log.e("TEXT : ", link.text());
                        }
                    }
                }
                // When no link matches, result is an empty string rather than null, so
                // onPostExecute leaves the list without an adapter instead of taking the
                // no-connection path.
                result = tvresult.toString();
            } catch (IOException e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            // The dialog is closed on every outcome, before the result is checked.
            if (pDialog != null)
                pDialog.dismiss();
            if (value != null) {
                Log.e("TEXT", value);
                // This fixed title text is replaced by a single space wherever it appears in the
                // collected texts.
                value = value.replace("Live Cricket Score | Scorecard | Live Commentary | Cricbuzz.com", " ");
                if (value.contains("BAPUBREAKONE")) {
                    // Example: "/aBAPUBREAKONEABAPUBREAKALL/bBAPUBREAKONEBAPUBREAKALL" gives two
                    // entries, because split drops the trailing empty string. "/bBAPUBREAKONE"
                    // then splits to just ["/b"], so its text becomes "".
                    String[] all = value.split("BAPUBREAKALL");
                    alltext = new String[all.length];
                    allurls = new String[all.length];
                    for (int i = 0; i < all.length; i++) {
                        String[] tu = all[i].split("BAPUBREAKONE");
                        allurls[i] = tu[0];
                        alltext[i] = tu.length > 1 ? tu[1] : "";
                    }
                    final SeriesListAdapter adapter = new SeriesListAdapter(context, alltext);

                    list.setAdapter(adapter);
                }
            } else {
                Log.e("TEXT", "ERROR");
                // Any IOException during the fetch is reported as no connection, and the screen
                // closes.
                Toast.makeText(getApplicationContext(), "No Internet Connection Found!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

}

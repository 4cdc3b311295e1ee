package com.rennevia.livecricketscoreapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;

/**
 * Shows one page of the site. The "web_url" extra is a path relative to the site root, as in
 * "cricket-match/live-scores", or an href as the series page gives it ("/cricket-series/..." or a
 * whole address).
 */
public class ShowWebViewActivity extends AppCompatActivity {

    /**
     * The site root that relative addresses belong to. The system property "site.root" points the
     * app at another server, such as the stand-in in stubs/.
     */
    public static String siteRoot() {
        return System.getProperty("site.root", "https://m.cricbuzz.com/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_web_view);

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        String web_url = getIntent().getStringExtra("web_url");
        webView.loadUrl(URI.create(siteRoot()).resolve(web_url).toString());
    }
}

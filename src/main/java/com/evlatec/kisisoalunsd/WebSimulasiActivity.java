package com.evlatec.kisisoalunsd;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the bundled simulation page named by the "MENU" intent extra, a path relative to the
 * ambil_file prefix.
 */
public class WebSimulasiActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_simulasi);
        // Must come after setContentView, because binding looks up the WebView in the layout.
        ButterKnife.bind(this);

        loadWeb(getIntent().getStringExtra("MENU"));
    }

    private void loadWeb(String file) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain client keeps links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.ambil_file) + file);
    }
}

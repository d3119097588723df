package ixlerex.onlinedrivinglic.Act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import ixlerex.onlinedrivinglic.R;

/**
 * Shows the "heading" extra in the header and loads the "link" extra in the web view. The sites
 * need JavaScript, and their pages open inside this view rather than in a browser.
 */
public class WebViewActivity extends AppCompatActivity {
    TextView heading;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        heading = findViewById(R.id.heading);
        heading.setText(getIntent().getStringExtra("heading"));

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}

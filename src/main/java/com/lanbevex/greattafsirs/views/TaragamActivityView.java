/*
 * Opens the page named by the "url" intent extra, passed through WebServiceClient.resolve, in a
 * JavaScript-enabled, zoomable WebView whose client keeps link navigation inside it.
 */
package com.lanbevex.greattafsirs.views;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.support.webservice.WebServiceClient;

public class TaragamActivityView extends AppCompatActivity {
	private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taragam_view);
		String url = getIntent().getStringExtra("url");

		webView = findViewById(R.id.webView);
		webView.setWebViewClient(new TaragamWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);

		// Overview mode together with a wide viewport fits the page to the screen width; pinch
		// zoom stays available while the on-screen zoom buttons are hidden.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);


		webView.loadUrl(WebServiceClient.resolve(url));
	}

	public class TaragamWebViewClient extends WebViewClient {

		/**
		 * Loading the URL here and returning true keeps every followed link in this WebView
		 * instead of handing it to another app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}
}

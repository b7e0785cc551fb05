/*
 * Hosts a WebView that loads the static loadURL, which must be set before the activity starts;
 * Game_Is_EnterWeb turns true in onCreate and false in onDestroy.
 */
package com.talvilin.crystal.utils;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvilin.crystal.configuration.TalviLinConfig;
import com.valtaren.fantasydrive.R;

/**
 * Shows loadURL inside the app. TalviLinConfig.Game_Is_EnterWeb is true while it is open.
 */
public class TalvilinOpenURL extends Activity {
	public static String loadURL = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TalviLinConfig.Game_Is_EnterWeb = true;
		setContentView(R.layout.crystal_webview);
		WebView webView = (WebView) findViewById(R.id.webView);
		// A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(loadURL);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		TalviLinConfig.Game_Is_EnterWeb = false;
	}
}

/*
 * Shows a spinner dialog while the WebBrowser activity loads a page, dismisses it when loading
 * finishes or fails, and keeps each followed link in the same WebView. The progressDialog field
 * links the callbacks: onPageStarted creates it only when none exists, and dismissProgress clears
 * it so the next page gets a new one.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebBrowserClient extends WebViewClient {
	final WebBrowser browser;
	public ProgressDialog progressDialog;

	public WebBrowserClient(final WebBrowser browser) {
		progressDialog = null;
		this.browser = browser;
	}

	private void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				// The field is nulled only when the dialog was showing; a dialog that exists but
				// is hidden stays and stops onPageStarted from making a new one.
				progressDialog = null;
			}
		} catch (Exception localException) {
		}
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		// A finished page dismisses the spinner only while game.webBActive is true, whereas
		// onReceivedError dismisses it regardless.
		if (game.webBActive) {
			dismissProgress();
		}
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(browser);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The loading text is chosen by WebBrowser.language as an index into loadingTextIds.
			progressDialog.setMessage(browser
					.getString(WebBrowser.loadingTextIds[WebBrowser.language], this));
			// With cancelable false, the back key cannot close the spinner; only dismissProgress
			// removes it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description,
			final String failingUrl) {
		dismissProgress();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Loads the link in this view and returns true, so the system does not hand it to another
		// app.
		view.loadUrl(url);
		return true;
	}
}

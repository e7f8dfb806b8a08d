/*
 * Fetches one URL in the background and passes the body, or an error code, to
 * game.sendNativeURLResponse. AsyncTask runs doInBackground on a worker thread, which calls fetch,
 * then onPostExecute on the UI thread, which calls deliverResult.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public final class HttpGetTask extends AsyncTask {
	private HttpClient client;
	private String result;

	public HttpGetTask() {
		client = game.getNewHttpClient();
		result = "";
	}

	private String fetch(String... p) {
		try {
			// Only the first argument is used as the URL.
			HttpGet get = new HttpGet(p[0]);
			get.addHeader("User-Agent", "com.solsatra.FashionistaFreemium/0.0.1");
			get.addHeader("Accept-Encoding", "gzip, deflate");
			HttpResponse response = client.execute(get);
			int code = response.getStatusLine().getStatusCode();
			// A status of 400 or above yields the code as text instead of the body, so a 404
			// delivers "404".
			if (code >= 400)
				result = code + "";
			else {
				result = HttpHelper.request(response);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A network or reading failure delivers an empty string.
			result = "";
		}
		return result;
	}

	private void deliverResult(String result){
		if(result==null || result=="Error") result="";
		super.onPostExecute(result);
		game.sendNativeURLResponse(result);
	}

	@Override
	protected final Object doInBackground(Object[] p) {
		return fetch((String[]) p);
	}

	@Override
	protected final void onPostExecute(Object result) {
		deliverResult((String)result);
	}

}

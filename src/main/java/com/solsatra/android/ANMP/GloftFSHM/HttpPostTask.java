/*
 * Posts params as a UTF-8 form body to one URL in the background and passes the HTTP status code,
 * as text, to game.sendNativeURLResponse. The caller must set params before execute, because post
 * reads it on the worker thread.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import android.os.AsyncTask;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;

public final class HttpPostTask extends AsyncTask {
	private String result;
	private HttpClient client;
	public List params;

	public HttpPostTask() {
		result = "";
		client = game.getNewHttpClient();
	}

	private String post(String... p) {
		try {
			HttpPost post = new HttpPost(p[0]);
			post.addHeader("User-Agent", "com.solsatra.FashionistaFreemium/0.0.1");
			post.addHeader("Accept-Encoding", "gzip, deflate");
			post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			HttpResponse response = client.execute(post);
			// Only the status code is kept, for example "200"; the response body is not read.
			result = "" + response.getStatusLine().getStatusCode();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building or sending the request delivers an empty string.
			result = "";
		}
		return result;
	}

	private void deliverResult(String result){
		if(result==null) result="";
		super.onPostExecute(result);
		game.sendNativeURLResponse(result);
	}

	@Override
	protected final Object doInBackground(Object[] p) {
		return post((String[]) p);
	}

	@Override
	protected final void onPostExecute(Object result) {
		deliverResult((String)result);
	}
}

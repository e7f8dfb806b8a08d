/*
 * Starts an HTTP request from a method name, a URL and a body. GET escapes the URL and runs
 * HttpGetTask, and POST splits the body into form pairs and runs HttpPostTask. Both tasks report
 * through game.sendNativeURLResponse, and any other method does nothing.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

final class SendRequestRunnable implements Runnable {
	final String method;
	final String url;
	final String body;

	SendRequestRunnable(String method, String url, String body) {
		this.method = method;
		this.url = url;
		this.body = body;
	}

	@Override
	public final void run() {
		if (method.equals("GET")) {
			try {
				// The URL must contain ':'; without one, indexOf gives -1, substring throws, and
				// the catch drops the request.
				String protocol = url.substring(0, url.indexOf(":"));
				String ssp = url.substring(url.indexOf(":") + 1);
				// URI escapes the address; the empty fragment leaves a trailing '#' to cut off
				URI myUri = new URI(protocol, ssp, "");
				String encodedUrl = myUri.toString().substring(0, myUri.toString().length() - 1);
				new HttpGetTask().execute(new String[] { encodedUrl });
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (method.equals("POST")) {
			// "a=1&b=2" becomes pairs (a,1) and (b,2); "flag" becomes (flag,""), and an empty body
			// sends no pairs.
			String params[] = body.isEmpty() ? new String[0] : body.split("&");
			// The capacity is only a sizing hint; each part adds exactly one pair.
			List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>(params.length * 2);
			for (int i = 0; i < params.length; i++) {
				// Only the first '=' splits, so "a=b=c" gives the pair (a, "b=c").
				int pos = params[i].indexOf("=");
				String name = pos < 0 ? params[i] : params[i].substring(0, pos);
				String value = pos < 0 ? "" : params[i].substring(pos + 1);
				nvps.add(new BasicNameValuePair(name, value));
			}
			HttpPostTask p = new HttpPostTask();
			p.params = nvps;
			p.execute(new String[] { url });
		}
	}
}

/*
 * Reads an HTTP response body fully into a UTF-8 string. When the first Content-Encoding header
 * equals gzip or deflate, ignoring case, the entity stream is first wrapped in a GZIP or zlib
 * inflating stream; any other encoding is read unchanged.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * Reads a response body as UTF-8 text, un-gzipped or inflated when its Content-Encoding says so.
 */
public final class HttpHelper {

	public static String request(HttpResponse response) throws IOException {
		InputStream in = response.getEntity().getContent();
		Header encoding = response.getFirstHeader("Content-Encoding");
		if (encoding != null && encoding.getValue().equalsIgnoreCase("gzip"))
			in = new GZIPInputStream(in);
		else if (encoding != null && encoding.getValue().equalsIgnoreCase("deflate"))
			in = new InflaterInputStream(in);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in 4096-byte chunks until read returns -1 at end of stream; the finally block
			// then closes the outermost stream, decoder or raw.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}

package com.solsatra.android.ANMP.GloftFSHM;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Builds sockets from its own TLS context instead of the parent's, so PlatformTrustManager judges
 * server certificates.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
	SSLContext sslContext;

	public TlsSocketFactory(KeyStore truststore) throws KeyManagementException, KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableKeyException {
		super(truststore);
		sslContext = SSLContext.getInstance("TLS");
		TrustManager[] tm = { new PlatformTrustManager(this) };
		// Key managers and randomness are left to defaults. Only the trust manager is supplied.
		sslContext.init(null, tm, null);
	}

	@Override
	public final Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

	/**
	 * Wraps an already connected socket for host and port. autoClose closes that socket along with
	 * the wrapper.
	 */
	@Override
	public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}

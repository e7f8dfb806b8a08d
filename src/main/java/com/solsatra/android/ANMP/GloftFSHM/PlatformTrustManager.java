/*
 * Decides whether a TLS server chain is trusted by delegating to the platform's default X509 trust
 * manager. That manager is looked up once, when the object is built, and kept for every later
 * check. The lookup asks the default-algorithm TrustManagerFactory for its managers and takes the
 * first X509 one. The TlsSocketFactory passed to the constructor is only stored.
 */
package com.solsatra.android.ANMP.GloftFSHM;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Server chains are passed to the platform's default X509 trust manager. When none was found,
 * every server chain is rejected.
 */
final class PlatformTrustManager implements X509TrustManager {
	final TlsSocketFactory factory;
	private final X509TrustManager platformTrustManager;

	PlatformTrustManager(TlsSocketFactory factory) {
		this.factory = factory;
		this.platformTrustManager = findPlatformTrustManager();
	}

	// The system's default trust manager, used to validate server certificates
	private static X509TrustManager findPlatformTrustManager() {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's installed trust anchors.
			tmf.init((KeyStore) null);
			// A factory may return several managers; only the first X509 one is used and the rest
			// are ignored.
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (Exception e) {
		}
		// Null results when no X509 manager exists or setup throws. checkServerTrusted then
		// rejects every chain.
		return null;
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (platformTrustManager == null) {
			throw new CertificateException("No system trust manager available");
		}
		// Any CertificateException from the platform manager, for example for an unknown issuer,
		// reaches the caller unchanged.
		platformTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		// Without a platform manager, no accepted issuers are reported.
		if (platformTrustManager != null) {
			return platformTrustManager.getAcceptedIssuers();
		}
		return new X509Certificate[0];
	}
}

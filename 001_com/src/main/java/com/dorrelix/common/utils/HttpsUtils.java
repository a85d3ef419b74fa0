/*
 * Assembles TLS settings for OkHttp: every variant ends in getSslSocketFactory(X509TrustManager),
 * which initializes a TLS SSLContext with a single trust manager and returns its socket factory
 * paired with that manager. Trust comes from accepting every certificate, from caller-supplied
 * certificates, or from the system store, and every checked failure is rethrown as
 * IllegalStateException.
 */
package com.dorrelix.common.utils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the SSL socket factory and trust manager pairs that OkHttp takes.
 */
public class HttpsUtils {

    /**
     * Pairs a socket factory with the trust manager it was built from, because OkHttp's
     * sslSocketFactory setter takes both together.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Accepts every host name; only for the allow-all client.
     */
    public static final HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    /**
     * Trusts every certificate.
     */
    public static SSLParams getSslSocketFactory() {
        // The anonymous manager's checks return without throwing, and it lists no accepted
        // issuers.
        return getSslSocketFactory(new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        });
    }

    /**
     * Trusts only the given certificates (X.509, PEM or DER).
     */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store to fill, rather than reading one from a
            // stream.
            keyStore.load(null);
            for (int i = 0; i < certificates.length; i++) {
                // Aliases are positional, cert0, cert1 and so on; each stream is read by
                // generateCertificate and is not closed here.
                keyStore.setCertificateEntry("cert" + i, certificateFactory.generateCertificate(certificates[i]));
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The first trust manager is taken and cast; if it is not an X509TrustManager, the
            // ClassCastException is caught below and wrapped like the other failures.
            return getSslSocketFactory((X509TrustManager) factory.getTrustManagers()[0]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean that no client certificate is offered; a new SecureRandom
            // supplies the randomness for the context.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The platform's default trust manager, which trusts the system's certificate authorities.
     */
    public static X509TrustManager chooseX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload of init; a null store makes the factory use
            // the platform's default certificate authorities.
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

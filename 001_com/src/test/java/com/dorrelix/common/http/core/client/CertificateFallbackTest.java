/*
 * Tests OblatixHttpClient's handling of a server certificate it does not trust. A failed handshake
 * clears LocalInfo's default-certificate flag, and the client and Retrofit are then rebuilt to
 * trust the bundled cacert.pem root plus the PEM in the app's cert/server.pem. A second test shows
 * that an unreadable server.pem adds no trust. restoreDefaultCert sets the flag back, clears
 * RetrofitFactory's cache and deletes the file, because all three outlive a single test.
 */
package com.dorrelix.common.http.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorrelix.common.CommonTestBase;
import com.dorrelix.common.exception.DorreLixException;
import com.dorrelix.common.exception.ErrorCode;
import com.dorrelix.common.http.api.ConfigurationApi;
import com.dorrelix.common.http.core.RetrofitFactory;
import com.dorrelix.common.utils.LocalInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class CertificateFallbackTest extends CommonTestBase {

    @After
    public void restoreDefaultCert() {
        LocalInfo.getInstance().setUserDefaultCert(true);
        RetrofitFactory.clearCache();
        serverPem().delete();
    }

    @Test
    public void aFailedHandshakeSwitchesToTheBundledAndLocalCertificates() throws Exception {
        // A self-signed certificate is issued for the server's host name, so the server speaks
        // HTTPS with a certificate that neither cacert.pem nor server.pem holds yet.
        HeldCertificate held = new HeldCertificate.Builder().addSubjectAlternativeName(server.getHostName()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(held).build().sslSocketFactory(), false);
        // Switching to HTTPS changes the URL's scheme, so the API domain is stored again.
        LocalInfo.getInstance().setApiDomain(server.url("/").toString());
        // These instances are kept so they can be compared after the fallback.
        Retrofit retrofit = RetrofitFactory.createV3();
        OblatixHttpClient client = OblatixHttpClient.getInstance(OblatixHttpClient.CLIENT_VERSION_V3);
        server.enqueue(json("{\"meta\":{\"code\":200},\"systemConfigInfo\":{\"key\":7}}"));

        try {
            retrofit.create(ConfigurationApi.class).getSystemConfigInfo().execute();
            fail("handshake passed");
        } catch (DorreLixException e) {
            // The TLS failure comes out as the network-exception code.
            assertEquals(ErrorCode.ERROR_WEB_NET_EXCEPTION, e.errorCode);
        }
        // The failed handshake itself switched the flag off.
        assertFalse(LocalInfo.getInstance().getUserDefaultCert());

        serverPem().getParentFile().mkdirs();
        // The certificate is written where CertUpdateHelper looks for local certificates.
        Files.write(serverPem().toPath(), held.certificatePem().getBytes(StandardCharsets.UTF_8));
        // After the flag changes, getInstance and createV3 return new objects rather than the ones
        // built before.
        assertNotSame(client, OblatixHttpClient.getInstance(OblatixHttpClient.CLIENT_VERSION_V3));
        assertNotSame(retrofit, RetrofitFactory.createV3());
        // cacert.pem's one root and the saved certificate
        List<X509Certificate> trusted = Arrays.asList(OblatixHttpClient.getSSLParams().trustManager.getAcceptedIssuers());
        assertEquals(2, trusted.size());
        assertTrue(trusted.contains(held.certificate()));
        // The handshake failed before any HTTP request was sent, so the reply queued earlier is
        // still waiting and answers this call.
        assertEquals(7, RetrofitFactory.createV3().create(ConfigurationApi.class)
                .getSystemConfigInfo().execute().systemConfigInfo.getKey());
    }

    @Test
    public void anUnreadableLocalCertificateLeavesUnknownServersUntrusted() throws Exception {
        serverPem().getParentFile().mkdirs();
        Files.write(serverPem().toPath(), "not a certificate".getBytes(StandardCharsets.UTF_8));
        // The flag is off so that the local file is consulted, and the file holds only text that
        // cannot be parsed.
        LocalInfo.getInstance().setUserDefaultCert(false);
        // A fresh certificate is in neither the bundled file nor the local one.
        X509Certificate unknown = new HeldCertificate.Builder().build().certificate();
        try {
            // checkServerTrusted throws CertificateException when no trusted issuer matches, which
            // is the expected path here.
            OblatixHttpClient.getSSLParams().trustManager.checkServerTrusted(new X509Certificate[]{unknown}, "ECDHE_ECDSA");
            fail("unknown certificate trusted");
        } catch (CertificateException expected) {
        }
    }

    /** Where CertUpdateHelper looks for the device's certificates. */
    private static File serverPem() {
        return new File(LocalInfo.getInstance().getContext().getFilesDir(), "cert/server.pem");
    }
}

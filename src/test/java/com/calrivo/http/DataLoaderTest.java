/*
 * Checks DataLoader.secureLoadData against a MockWebServer serving HTTPS. The first test makes its
 * own root CA with okhttp-tls, stores it in a PKCS12 file, and points the JVM's javax.net.ssl
 * trust-store properties at that file. It then expects the form body to come back encoded with the
 * added fields. The second test serves a self-signed certificate with no trust store set and
 * expects a handshake failure before any HTTP request. forgetTrustStore clears the properties
 * after each test.
 */
package com.calrivo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calrivo.AppTest;
import com.calrivo.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Test;

/** Job 27: secureLoadData posts the form over HTTPS that the platform trust accepts, and refuses other peers. */
public class DataLoaderTest extends AppTest {

    private String post() throws Exception {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("user_id", "7"));
        // The non-ASCII name checks UTF-8 form encoding, where ë becomes %C3%AB.
        params.add(new BasicNameValuePair("name", "Zoë"));
        // The host must be localhost to match the certificate's common name and subject
        // alternative name.
        return EntityUtils.toString(new DataLoader().secureLoadData("https://localhost:" + server.getPort() + "/secure", params).getEntity());
    }

    private void serve(HeldCertificate cert, X509Certificate... chain) {
        // false means the server is not used as a tunnelling proxy, so the client speaks TLS to it
        // directly.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert, chain).build().sslSocketFactory(), false);
    }

    private HeldCertificate localhost(HeldCertificate issuer) {
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("localhost").addSubjectAlternativeName("localhost");
        // With a null issuer the certificate signs itself, which no configured trust store
        // contains.
        return (issuer == null ? builder : builder.signedBy(issuer)).build();
    }

    @After
    public void forgetTrustStore() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    @Test
    public void postsTheFormWithTheAppFieldsOverTrustedHttps() throws Exception {
        // certificateAuthority(0) allows no intermediate CAs below this root, so it signs the leaf
        // directly.
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with nulls creates an empty store to add the root to.
        store.load(null, null);
        store.setCertificateEntry("root", root.certificate());
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This password must match trustStorePassword, or the store cannot be opened.
            store.store(out, "secret".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The chain sent to the client ends at the root that is in the trust store.
        serve(localhost(root), root.certificate());
        // The stored token is expected in the body as gcm_id=tok-1, right after the caller's two
        // fields.
        MyApplication.preferences.setGcm_id("tok-1");
        answer("{\"status\":\"success\"}");
        assertEquals("{\"status\":\"success\"}", post());
        String body = request("secure").getBody().readUtf8();
        // The caller's fields come first in order, then gcm_id and app_name. Fields between
        // app_name and the final wifi_status are not checked.
        assertTrue(body, body.startsWith("user_id=7&name=Zo%C3%AB&gcm_id=tok-1&app_name="));
        assertTrue(body, body.endsWith("&wifi_status=0"));
    }

    @Test
    public void aPeerThePlatformDoesNotTrustIsRefused() throws Exception {
        serve(localhost(null));
        answer("{}");
        try {
            post();
            fail("untrusted peer accepted");
        } catch (SSLHandshakeException expected) {
        }
        // The handshake fails before any HTTP exchange, so the queued answer is never consumed and
        // the server records nothing.
        assertEquals(0, server.getRequestCount());
    }
}

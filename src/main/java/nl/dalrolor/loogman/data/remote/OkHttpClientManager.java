/*
 * Builds SSL socket factories that accept only one server certificate, read from an app raw
 * resource. getPinnedCertSslSocketFactory loads that X.509 certificate into an in-memory key
 * store, derives trust managers from it and wraps them in an SSL context. The two static factories
 * are exposed through static getters that return the fields as they stand.
 */
package nl.dalrolor.loogman.data.remote;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class OkHttpClientManager {
    private static SSLSocketFactory cdnSSL;
    private static SSLSocketFactory localSSL;
    public OkHttpClientManager(Context context){
    }

    public static SSLSocketFactory getCdnSSL() {
        return cdnSSL;
    }

    public static SSLSocketFactory getLocalSSL() {
        return localSSL;
    }

    // Trusts only the certificate stored in the given raw resource.
    private TrustManager[] getTrustingManager(Context context, int certificateRawResource) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Certificate certificate;
        try (InputStream inputStream = context.getResources().openRawResource(certificateRawResource)) {
            certificate = certificateFactory.generateCertificate(inputStream);
        }
        // Loading with a null stream gives an empty key store, so the pinned certificate is its
        // only entry and the default trust manager built from it validates server chains against
        // that certificate alone.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("pinned", certificate);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        return trustManagerFactory.getTrustManagers();
    }

    public SSLSocketFactory getPinnedCertSslSocketFactory(Context context, int certificateRawResource) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, getTrustingManager(context, certificateRawResource), null);

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as an unknown resource id, an unparsable certificate or an
            // unsupported algorithm, is logged and the method returns null, so callers must check
            // for null before using the result.
            Log.i("PinnedCertificate ",e.getMessage(),e);
        }
        return null;
    }
}

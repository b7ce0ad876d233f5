/*
 * X509 trust manager that forwards every check to the platform default, obtained afresh on each
 * call. The default is found by initializing the default TrustManagerFactory with a null KeyStore
 * and taking its first X509TrustManager. If that lookup fails, the checks throw a
 * CertificateException, and getAcceptedIssuers returns an empty array.
 */
package app.media;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {
   public void checkClientTrusted(X509Certificate[] certificates, String authType) {
      try {
         platformTrustManager().checkClientTrusted(certificates, authType);
      } catch (CertificateException e) {
         // rethrow passes the checked CertificateException through a method whose signature
         // declares none.
         TrustAllManager.<RuntimeException>rethrow(e);
      }
   }

   public void checkServerTrusted(X509Certificate[] certificates, String authType) {
      try {
         platformTrustManager().checkServerTrusted(certificates, authType);
      } catch (CertificateException e) {
         TrustAllManager.<RuntimeException>rethrow(e);
      }
   }

   public X509Certificate[] getAcceptedIssuers() {
      try {
         return platformTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
         return new X509Certificate[0];
      }
   }

   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust store.
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         throw new CertificateException(e);
      }
      throw new CertificateException("No default X509TrustManager available");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
      // Through type erasure, the cast to T is never checked at runtime, so the original throwable
      // propagates as is.
      throw (T) throwable;
   }
}

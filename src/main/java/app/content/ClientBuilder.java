/*
 * Mutable settings holder whose constructor fills in defaults. Retries, connection fallback and
 * both redirect kinds start on. Connect, read and write timeouts are 10000, the ping interval is
 * 60000, and the compression threshold is 1024. It also sets the platform socket factory and the
 * shared spec, protocol, verifier and pinner defaults. Pools, cache, proxy, proxy selector, TLS
 * socket factory, trust manager and chain cleaner stay null until a caller assigns them. The
 * interceptor lists start empty and are final, so callers add to them instead of replacing them.
 */
package app.content;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.animation.DispatchFunction;

import internal.ContentUtils;

import pool.Pool;

import routing.RouteDatabase;

import tasks.TaskRunner;

import verify.OkHostnameVerifier;

public final class ClientBuilder {
   public Pool routeDatabase;
   public TaskRunner taskRunner;
   public Pool connectionPool;
   public Cache cache;
   public Proxy proxy;
   public ProxySelector proxySelector;
   public SSLSocketFactory sslSocketFactory;
   public X509TrustManager trustManager;
   public com.bumptech.glide.e_2 certificateChainCleaner;
   public RouteDatabase dispatcher = new RouteDatabase(2);
   public final ArrayList interceptors = new ArrayList();
   public final ArrayList networkInterceptors = new ArrayList();
   public DispatchFunction eventListenerFactory;
   public boolean retryOnConnectionFailure;
   public boolean connectionFallback;
   public CipherSuite authenticator;
   public boolean followRedirects;
   public boolean followSslRedirects;
   public CipherSuite cookieJar;
   public CipherSuite dns;
   public CipherSuite proxyAuthenticator;
   public SocketFactory socketFactory;
   public List connectionSpecs;
   public List protocols;
   public HostnameVerifier hostnameVerifier;
   public CertificatePinner certificatePinner;
   public int connectTimeout;
   public int readTimeout;
   public int writeTimeout;
   public int pingInterval;
   public long minWebSocketMessageToCompress;

   public ClientBuilder() {
      TimeZone utc = ContentUtils.UTC;
      this.eventListenerFactory = new DispatchFunction(6);
      this.retryOnConnectionFailure = true;
      this.connectionFallback = true;
      // One constant becomes the default for both the authenticator and the proxy authenticator,
      // so the two fields start as the same object.
      CipherSuite defaultAuthenticator = this.authenticator = CipherSuite.MODERN_TLS;
      this.followRedirects = true;
      this.followSslRedirects = true;
      this.cookieJar = CipherSuite.COMPATIBLE_TLS;
      this.dns = CipherSuite.FALLBACK_TLS;
      this.proxyAuthenticator = defaultAuthenticator;
      this.socketFactory = SocketFactory.getDefault();
      this.connectionSpecs = Defaults.connectionSpecs;
      this.protocols = Defaults.protocols;
      this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
      this.certificatePinner = CertificatePinner.DEFAULT;
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
      this.pingInterval = 60000;
      this.minWebSocketMessageToCompress = 1024L;
   }
}

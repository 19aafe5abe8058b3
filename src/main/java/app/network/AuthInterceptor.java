/*
 * Wraps another Call.Factory and adjusts each request before handing it on. A request with a
 * "domain" header is redirected to that host, using the scheme from UrlUtils.toScheme, and the
 * header is removed. Otherwise, a request to the stored account's domain gets a Bearer token. A
 * request whose final host is dummy.placeholder is answered locally by a BadRequestCall and never
 * reaches the wrapped client.
 */
package app.network;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

import db.AccountEntity;

import kotlin.jvm.internal.Intrinsics;

import urls.UrlUtils;

public final class AuthInterceptor implements Call.Factory {
    public final AccountEntity credentials;

    public final Call.Factory client;

    public AuthInterceptor(AccountEntity credentials, Call.Factory client) {
        this.credentials = credentials;
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        HttpUrl url = request.url();
        String domain = request.header("domain");
        // The two branches exclude each other, so a request redirected by the domain header gets
        // no Authorization header here, even when its new host is the account's domain.
        if (domain != null) {
            String scheme = UrlUtils.toScheme(domain);
            Request.Builder builder = request.newBuilder();
            HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.scheme(scheme);
            urlBuilder.host(domain);
            builder.url(urlBuilder.build());
            builder.removeHeader("domain");
            request = new Request(builder);
        } else if (credentials != null && Intrinsics.areEqual(url.host(), credentials.domain)) {
            Request.Builder builder = request.newBuilder();
            String authorization = "Bearer ".concat(credentials.accessToken);
            builder.header("Authorization", authorization);
            request = new Request(builder);
        }

        // The host is checked after rewriting, so a domain header naming the placeholder host also
        // leads to the local 400 answer.
        if (Intrinsics.areEqual(request.url().host(), "dummy.placeholder")) {
            return new BadRequestCall(request);
        }

        return this.client.newCall(request);
    }
}

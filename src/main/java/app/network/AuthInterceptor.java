package app.network;

import connection.RealCall;

import content.Call;
import content.CallFactory;
import content.HeadersBuilder;
import content.HttpUrl;
import content.HttpUrlBuilder;
import content.Interceptor;
import content.Request;
import content.RequestBuilder;

import db.AccountEntity;

import jvm.Equality;

import unifiedpush.UnifiedPushUtils;

import urls.UrlUtils;

/**
 * Rewrites each outgoing request. A "domain" header retargets the request to that host. Otherwise,
 * requests to the account's own host get a Bearer token.
 */
public final class AuthInterceptor implements Interceptor {
    public final AccountEntity credentials;

    public final CallFactory client;

    public AuthInterceptor(AccountEntity credentials, CallFactory client) {
        this.credentials = credentials;
        this.client = client;
    }

    @Override
    public Call intercept(Request request) {
        HttpUrl url = request.url;
        String domain = request.headers.get("domain");
        // The domain header wins over the account check, so retargeted requests never get an
        // Authorization header, even for the account's domain.
        if (domain != null) {
            String scheme = UrlUtils.schemeFor(domain);
            RequestBuilder builder = request.newBuilder();
            HttpUrlBuilder urlBuilder = url.newBuilder();
            urlBuilder.scheme(scheme);
            urlBuilder.host(domain);
            builder.url = urlBuilder.build();
            ((HeadersBuilder) builder.headers).removeAll("domain");
            request = new Request(builder);
        } else if (credentials != null && Equality.areEqual(url.host, credentials.domain)) {
            RequestBuilder builder = request.newBuilder();
            String authorization = UnifiedPushUtils.concat2("Bearer ", credentials.accessToken);
            ((HeadersBuilder) builder.headers).set("Authorization", authorization);
            request = new Request(builder);
        }

        // Requests still aimed at this host get a local 400 instead of a network call.
        if (Equality.areEqual(request.url.host, "dummy.placeholder")) {
            return new BadRequestCall(request);
        }

        return new RealCall(this.client, request);
    }
}

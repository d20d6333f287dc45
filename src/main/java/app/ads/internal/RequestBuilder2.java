/*
 * Fluent builder contract: each setter returns a builder so calls chain, and build produces the
 * request component.
 */
package app.ads.internal;

public interface RequestBuilder2<RequestComponentT> {
    RequestBuilder2<RequestComponentT> setAdRequest(AdRequestParams adRequest);

    RequestBuilder2<RequestComponentT> setAdConfig(AdConfig adConfig);

    RequestComponentT build();

    RequestBuilder2<RequestComponentT> setRequestOptions(ComponentPair options);
}

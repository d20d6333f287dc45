/*
 * Contract for turning a RequestInput into a RequestBuilder2 of the given component type.
 */
package app.ads.internal;

public interface RequestComponentFactory<RequestComponentT> {
  RequestBuilder2<RequestComponentT> createRequestComponent(RequestInput args);
}

/*
 * Immutable result in one of two shapes, told apart by kind: 1 holds a url and headers, and 2
 * holds a cache key and an image stub with null details.
 */
package app.ads.internal;

public final class ResultHolder2 {

	public final int kind;
	public final String text;
	public final String details;
	public final NativeAdImageStub payload;

	public ResultHolder2(String url, String headers) {
		this.kind = 1;
		this.text = url;
		this.details = headers;
		this.payload = null;
	}

	public ResultHolder2(String cacheKey, NativeAdImageStub result) {
		this.kind = 2;
		this.text = cacheKey;
		this.details = null;
		this.payload = result;
	}

}

package app.signing;

import app.api.request.BaseRequest;

/**
 * Request that exposes additional info through {@link #getInfo()}.
 */
public abstract class SignedRequest extends BaseRequest {
    public abstract Object getInfo();
}

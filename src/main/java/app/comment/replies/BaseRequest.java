package app.comment.replies;

import app.core.BaseMatcher;

/**
 * A JSON walker that builds one piece of information: subclasses claim fields in matches and give
 * the result from getInfo.
 */
public abstract class BaseRequest<T> extends BaseMatcher {
    public abstract Object getInfo();
}

package app.ads.internal;

import org.json.JSONObject;

/**
 * Turns a JavaScript engine call's input into the JSON "args" it is sent with.
 */
public interface InputSource<I> {
    JSONObject transform(I input) throws Exception;
}

package app.ads.internal;

/** Both sides of a JavaScript engine call's JSON: the input's "args" and the answer's result. */
public interface Codec<T> extends InputSource<T>, OutputSink<T> {
}

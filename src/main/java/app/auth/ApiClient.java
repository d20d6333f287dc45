package app.auth;

/**
 * Base of the text parsers: fetchInfo hands the raw text to the subclass's parse.
 */
public abstract class ApiClient {

    public abstract Object parse(String raw);

    public Object fetchInfo(String raw) {
        return parse(raw);
    }
}

package app.session;

import model.DefaultPagedSource;

/** The explore pages in their transformed form: page records, paged like every source. */
public class DesCursor extends DefaultPagedSource {

    public DesCursor(String url) {
        super(url);
    }
}

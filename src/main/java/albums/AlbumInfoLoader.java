package albums;

import model.DefaultPagedSource;

/** The explore pages in their plain form: page records from the API base URL, paged. */
public class AlbumInfoLoader extends DefaultPagedSource {

    public AlbumInfoLoader() {
        super(null);
    }
}

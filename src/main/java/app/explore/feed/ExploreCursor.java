/*
 * Subclass of AlbumInfoLoader whose constructor ignores its tag argument.
 */
package app.explore.feed;

import albums.AlbumInfoLoader;

public class ExploreCursor extends AlbumInfoLoader {

    public ExploreCursor(String tag) {
    }

}

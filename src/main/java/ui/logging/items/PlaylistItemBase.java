/*
 * Subclasses XorSource and adds no fields or methods of its own.
 */
package ui.logging.items;

import app.crypto2.XorSource;

public class PlaylistItemBase extends XorSource {
}

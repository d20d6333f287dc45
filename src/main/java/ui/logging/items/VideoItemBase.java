/*
 * Subclasses DesSource and adds nothing, so it behaves exactly as DesSource.
 */
package ui.logging.items;

import app.crypto2.DesSource;

public class VideoItemBase extends DesSource {
}

/*
 * Subclasses BlowfishSource with no added or overridden members.
 */
package ui.logging.items;

import app.crypto2.BlowfishSource;

public class VideoBase extends BlowfishSource {
}

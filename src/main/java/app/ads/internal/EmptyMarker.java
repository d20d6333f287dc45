/*
 * A MediaContent implementation that adds no fields or methods of its own.
 */
package app.ads.internal;

import app.ads.MediaContent;

public final class EmptyMarker implements MediaContent {
}

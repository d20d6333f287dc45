package app.ads.internal;

import app.sdk.core.internal.content.MediaContent;

/**
 * Declares no members; only its MediaContent type carries meaning.
 */
public final class EmptyMarker implements MediaContent {
}

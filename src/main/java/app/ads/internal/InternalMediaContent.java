package app.ads.internal;

import app.ads.MediaContent;

/**
 * The SDK's own MediaContent, the one a native ad hands out; other MediaContent objects are the
 * app's and are not forwarded.
 */
public final class InternalMediaContent implements MediaContent {
}

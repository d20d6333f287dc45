package app.ads;

/**
 * The media of a native ad (its main image or video), as the app sets it on a MediaView.
 */
public interface MediaContent {
}

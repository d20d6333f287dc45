/*
 * Wraps one VideoItem in a public field, with no accessors.
 */
package app.media.stream;

public class VideoPlayerHolder {
    public VideoItem video;

    public VideoPlayerHolder() {
    }
}

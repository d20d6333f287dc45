/*
 * When run, the task reads a bridge from the host player's provider and the METADATA_ENABLED flag
 * from the global session store. It then builds a string map from the Format and sends it. Nothing
 * is sent if the flag is off, the bridge is null or no format was supplied.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

import java.util.HashMap;

// Sends the video format as an "onMetadataEvent" when the flag is enabled.
public final class MetadataEventRunnable implements Runnable
{
    public final Format videoFormat;
    public final VideoHost outer;

    @Override
    public final void run()
    {
        MarkerInterface2 original = outer.player;
        Format videoFormat = this.videoFormat;
        // The player must be a NullableGuard whose provider yields a ContentView or null, or a
        // cast throws.
        WebEventBridge bridge1 = (ContentView)((NullableGuard)original).provider.get();
        FlagValue<Boolean> flag = FlagKeys.METADATA_ENABLED;
        boolean enable = AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue();
        if(enable && bridge1 != null && videoFormat != null) {
            HashMap<String, String> event = new HashMap<String, String>();
            event.put("frameRate", String.valueOf(videoFormat.frameRate));
            event.put("bitRate", String.valueOf(videoFormat.bitrate));
            int width = videoFormat.width;
            int height = videoFormat.height;
            // For example, width 1920 and height 1080 give "1920x1080"; 23 is only the starting
            // capacity.
            StringBuilder resolution = new StringBuilder(23);
            resolution.append(width);
            resolution.append("x");
            resolution.append(height);
            event.put("resolution", resolution.toString());
            // The mime type and codecs can be null in an ExoPlayer Format, and they go into the
            // map as they are.
            event.put("videoMime", videoFormat.sampleMimeType);
            event.put("videoCodec", videoFormat.codecs);
            bridge1.sendEvent("onMetadataEvent", event);
        }
    }

    public MetadataEventRunnable(VideoHost outer, Format videoFormat)
    {
        this.outer = outer;
        this.videoFormat = videoFormat;
    }
}

/*
 * Callback that attaches a fixed tag to the instance held by an EventBus2.Builder.
 */
package app.ads.internal;

public final class TagCallback implements Callback {
    public final String tag;

    public TagCallback(String str) {
        this.tag = str;
    }

    @Override
    public final void dispatch(EventBus2.Builder builder) {
        String tag = this.tag;
        // A built builder runs copyOnWrite and is marked unbuilt first, because attachTag writes
        // directly into builder.instance.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        EventBus2.attachTag(builder.instance, tag);
    }
}

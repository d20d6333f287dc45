package app.ads.internal;

public final class TagCallback implements Callback {
    public final String tag;

    public TagCallback(String str) {
        this.tag = str;
    }

    @Override
    public final void dispatch(EventBus2.Builder builder) {
        String tag = this.tag;
        if (builder.pending) {
            builder.initialize();
            builder.pending = false;
        }
        EventBus2.attachTag(builder.target, tag);
    }
}

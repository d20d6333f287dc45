/*
 * Callback that stamps a queued event with its ad format, ad unit id, request info and tag.
 * dispatch edits three parts of the EventBus2.Builder in turn: the registry's format, then the
 * request-info message, then the tag on the bus itself, each through copy-on-write builders.
 */
package app.ads.internal;

public final class AdRequestBuilder2 implements Callback {
    public final EventRegistry.Format adFormat;
    public final String adUnitId;
    public final UploadRequestInfo requestInfo;
    public final String tag;

    public AdRequestBuilder2(EventRegistry.Format adFormat, String adUnitId, UploadRequestInfo requestInfo, String tag) {
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        this.tag = tag;
    }

    @Override
    public final void dispatch(EventBus2.Builder callback) {
        // The values applied below are the ones captured at construction.
        EventRegistry.Format adFormat = this.adFormat;
        String adUnitId = this.adUnitId;
        UploadRequestInfo requestInfo = this.requestInfo;
        String tag = this.tag;
        EventRegistry.Builder registry = callback.getRegistry().toBuilder();
        // The isBuilt check and copyOnWrite give the builder its own instance before a change, so
        // a message built earlier from it is not altered; the same guard comes before every setter
        // below.
        if (registry.isBuilt) {
            registry.copyOnWrite();
            registry.isBuilt = false;
        }
        EventRegistry.setFormat(registry.instance, adFormat);
        // The edited registry builder must be written back into the callback, or the format change
        // would stay in a detached copy.
        callback.setRegistry(registry);
        Enums infoMessage = ((EventBus2) callback.instance).infoMessage;
        // When no request-info message exists yet, editing starts from the default instance, so
        // the ad unit id and request info go into an otherwise empty message.
        RequestInfoProto.Builder infoBuilder = (RequestInfoProto.Builder) (infoMessage == null ? RequestInfoProto.DEFAULT_INSTANCE : infoMessage).toBuilder();
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        RequestInfoProto.setAdUnitId(infoBuilder.instance, adUnitId);
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWrite();
            infoBuilder.isBuilt = false;
        }
        RequestInfoProto.setRequestInfo(infoBuilder.instance, requestInfo);
        callback.setInfoBuilder(infoBuilder);
        // setTag writes straight into callback.instance, so the callback itself needs the same
        // guard first.
        if (callback.isBuilt) {
            callback.copyOnWrite();
            callback.isBuilt = false;
        }
        EventBus2.setTag(callback.instance, tag);
    }
}

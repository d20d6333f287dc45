package app.ads.internal;

/** Told a JavaScript engine once it has loaded its script (UploadSession). */
public interface EngineLoadListener {
    void load(EngineHost host);
}

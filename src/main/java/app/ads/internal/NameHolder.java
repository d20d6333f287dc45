package app.ads.internal;

/** A name, as NameFactory provides it. */
public final class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}

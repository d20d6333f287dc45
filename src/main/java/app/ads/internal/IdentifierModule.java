package app.ads.internal;

/** The module that holds an identifier (LowerCaseSetProvider provides it lower-cased, as a set). */
public final class IdentifierModule {
    public final String identifier;

    public IdentifierModule(String identifier) {
        this.identifier = identifier;
    }
}

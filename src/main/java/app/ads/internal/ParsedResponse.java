package app.ads.internal;

/** The parsed-response slot of an AdModuleFactory's module; declares no members. */
public class ParsedResponse {
}

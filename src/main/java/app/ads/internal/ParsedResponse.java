package app.ads.internal;

/** The parsed-response slot of an AdModuleFactory's module; no caller reads a member. */
public class ParsedResponse {
}

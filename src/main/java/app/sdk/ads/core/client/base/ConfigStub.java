/*
 * Empty class with no fields or methods, so it carries no configuration itself.
 */
package app.sdk.ads.core.client.base;

public class ConfigStub {
}

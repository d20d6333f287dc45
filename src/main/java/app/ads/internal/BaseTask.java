/*
 * Abstract base type with no members, for subclasses to extend.
 */
package app.ads.internal;

public abstract class BaseTask
{
}

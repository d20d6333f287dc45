/*
 * Holds one shared EmptyProvider2, created when the class initializes.
 */
package app.ads.internal;

public final class SingletonHolder3 {
	public static final EmptyProvider2 INSTANCE = new EmptyProvider2();
}

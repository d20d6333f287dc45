/*
 * Holds one shared ErrorSignalProvider, created when the class initializes.
 */
package app.ads.internal;

public final class ConfigHolder4
{	
	public static final ErrorSignalProvider instance = new ErrorSignalProvider();
}

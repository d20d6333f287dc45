/*
 * Ad loading error that pairs an ErrorCode with a message.
 */
package app.ads.internal;

public class AdLoadException extends AdException2
{
	public AdLoadException(ErrorCode errorcode, String s)
	{
		super(errorcode, s);
	}
}

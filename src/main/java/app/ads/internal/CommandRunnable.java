/*
 * Strips the leading character from a command string and passes the rest to the signals bridge.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class CommandRunnable implements Runnable
{
    public final String command;

    @Override
    public final void run()
    {
        // An empty command makes substring(1) throw. For example, "xabc" passes "abc".
        String data = command.substring(1);
        SignalsModule.getExecutor().getBridge().handle(data);
    }

    public CommandRunnable(String command)
    {
        this.command = command;
    }
}

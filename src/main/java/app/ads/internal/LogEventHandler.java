/*
 * Gmsg handler that maps the eventName parameter to one of three calls on the signals module's
 * path resolver, passing the eventId value along as origin info. Nothing is logged when the
 * resolver reports itself disabled for the context. An unrecognised name only produces a warning.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;
import ads.signals.SignalsModule;

import java.util.Map;

/**
 * Forwards logScionEvent messages to the measurement logger.
 */
public final class LogEventHandler implements GmsgHandler<Object> {

    public final Context context;

    public LogEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onGmsg(Object object, Map<String, String> map) {
        if (!SignalsModule.instance.pathResolver.isEnabled(context)) {
            return;
        }

        String name = map.get("eventName");
        String originInfo = map.get("eventId");

        // Resolve the event name by hash first, then by exact match.
        int eventType = -1;
        int hashCode = name.hashCode();
        // Each hash branch still confirms with equals, so a colliding hash cannot pick the wrong
        // type, and any miss leaves eventType at -1.
        if (hashCode != 94399) {
            if (hashCode != 94401) {
                if (hashCode == 94407 && name.equals("")) {
                    eventType = 1;
                }
            } else if (name.equals("")) {
                eventType = 0;
            }
        } else if (name.equals("")) {
            eventType = 2;
        }

        // Type 0 leads to logStop, 1 to logStart and 2 to logEvent with a null last argument,
        // while -1 falls through to the warning.
        if (eventType != 0) {
            if (eventType != 1) {
                if (eventType != 2) {
                    Preconditions.warn("logScionEvent gmsg contained unsupported eventName");
                    return;
                }
                SignalsModule.instance.pathResolver.logEvent(context, "", originInfo, null);
                return;
            }
            SignalsModule.instance.pathResolver.logStart(context, originInfo);
            return;
        }
        SignalsModule.instance.pathResolver.logStop(context, originInfo);
    }
}

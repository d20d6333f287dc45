package app.measurement;

import android.os.Bundle;

/**
 * The engine's log formatter: names and parameters as they appear in log lines. Values are shown
 * only when the engine's tag logs at verbose level; otherwise names alone.
 */
public final class SessionLogger extends AppComponentDelegate {

    public SessionLogger(AppComponent3 owner) {
        super(owner);
    }

    public final String formatEventName(String name) {
        return name;
    }

    public final String formatName(String name) {
        return name;
    }

    public final String formatParamName(String name) {
        return name;
    }

    public final String formatParams(Bundle params) {
        if (params == null) {
            return null;
        }
        boolean values = owner.logger != null && owner.logger.isLoggable(2);
        StringBuilder sb = new StringBuilder("Bundle[{");
        for (String key : params.keySet()) {
            if (sb.length() > 8) {
                sb.append(", ");
            }
            sb.append(formatParamName(key));
            if (values) {
                sb.append('=').append(params.get(key));
            }
        }
        return sb.append("}]").toString();
    }
}

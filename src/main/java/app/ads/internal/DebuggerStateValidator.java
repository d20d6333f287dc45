/*
 * Checks whether an integer is a known DebuggerState code. It maps the code to its enum constant
 * and reports whether a constant was found.
 */
package app.ads.internal;

public final class DebuggerStateValidator implements StateValidator {
    /**
     * A single shared instance; the validator keeps no state.
     */
    public static final StateValidator INSTANCE = new DebuggerStateValidator();

    @Override
    public final boolean isValid(int i) {
        Message2.DebuggerState state;
        // Codes 0 to 6 each map to a constant, so isValid(4) is true. Any other value, such as -1
        // or 7, maps to null and gives false; the constant itself is used only to test for
        // presence.
        switch (i) {
            case 0:
                state = Message2.DebuggerState.DEBUGGER_STATE_UNSPECIFIED;
                break;
            case 1:
                state = Message2.DebuggerState.DEBUGGER_STATE_NOT_INSTALLED;
                break;
            case 2:
                state = Message2.DebuggerState.DEBUGGER_STATE_INSTALLED;
                break;
            case 3:
                state = Message2.DebuggerState.DEBUGGER_STATE_ACTIVE;
                break;
            case 4:
                state = Message2.DebuggerState.DEBUGGER_STATE_ENVVAR;
                break;
            case 5:
                state = Message2.DebuggerState.DEBUGGER_STATE_MACHPORT;
                break;
            case 6:
                state = Message2.DebuggerState.DEBUGGER_STATE_ENVVAR_MACHPORT;
                break;
            default:
                state = null;
                break;
        }
        return state != null;
    }
}

/*
 * Builds a ScriptedCursor by passing null to its single-argument superclass constructor.
 */
package app.data;

import app.session.ScriptedCursor;

public class Notice extends ScriptedCursor {
    public Notice(String watch){
        super(null);
    }
}

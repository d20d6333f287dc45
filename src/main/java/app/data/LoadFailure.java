/*
 * Builds a DesCursor by passing null to its single-argument superclass constructor.
 */
package app.data;

import app.session.DesCursor;

public class LoadFailure extends DesCursor {
    public LoadFailure(String watch){
        super(null);
    }
}

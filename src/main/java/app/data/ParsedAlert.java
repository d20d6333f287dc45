package app.data;

import app.session.CursorFactory;
import app.error.SourceException;
import model.Logger2;

public class ParsedAlert extends CursorFactory {
    /**
     * A SourceException thrown by the CursorFactory constructor propagates to the caller
     * unchanged.
     */
    public ParsedAlert(Logger2 locator,String phoneNumber)throws SourceException {
        super(locator,phoneNumber);
    }
}

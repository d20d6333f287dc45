/*
 * Builds a CursorFactory by passing the navigation context and phone number straight through. The
 * superclass constructor may throw SourceException.
 */
package app.data;

import app.session.CursorFactory;
import app.data.SourceException;
import model.NavigationContext;

public class ParsedAlert extends CursorFactory {
    public ParsedAlert(NavigationContext locator,String phoneNumber)throws SourceException {
        super(locator,phoneNumber);
    }
}

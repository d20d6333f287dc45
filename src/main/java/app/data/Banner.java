/*
 * Builds an EntryCursor from letterStatus and passes null as its second constructor argument.
 */
package app.data;

import app.session.EntryCursor;

public class Banner extends EntryCursor {
    public Banner(String letterStatus,String packageCop){
        super(letterStatus,null);
    }
}

/*
 * Builds a CipherSessionIterator from letterStatus and passes null as its second constructor
 * argument.
 */
package app.data;

import app.session.CipherSessionIterator;

public class DefaultPackState extends CipherSessionIterator {
    public DefaultPackState(String letterStatus,String packageCop){
        super(letterStatus,null);
    }
}

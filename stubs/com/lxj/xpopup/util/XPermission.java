// Stand-in for the XPopup library (com.lxj.xpopup): outcome of a runtime permission request.
package com.lxj.xpopup.util;

public class XPermission {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}

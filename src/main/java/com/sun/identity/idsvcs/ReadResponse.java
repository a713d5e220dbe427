/*
 * Response wrapper whose single member arrives as the return element.
 */
package com.sun.identity.idsvcs;

public class ReadResponse {
    private IdentityDetails _return;

    public IdentityDetails get_return() {
        return _return;
    }

    public void set_return(IdentityDetails _return) {
        this._return = _return;
    }
}

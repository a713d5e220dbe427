/*
 * Response wrapper for the attributes call; its one member arrives as the return element.
 */
package com.sun.identity.idsvcs;

public class AttributesResponse {
    private UserDetails _return;

    public UserDetails get_return() {
        return _return;
    }

    public void set_return(UserDetails _return) {
        this._return = _return;
    }
}

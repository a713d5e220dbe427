/*
 * Response wrapper whose one string is read from the return element.
 */
package com.sun.identity.idsvcs;

public class GetCookieNameForTokenResponse {
    private String _return;

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}

/*
 * Bean wrapping a token's id, which is all a token carries on the wire.
 */
package com.sun.identity.idsvcs;

public class Token {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

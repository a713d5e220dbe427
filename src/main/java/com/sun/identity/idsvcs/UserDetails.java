/*
 * Bean returned by the attributes call, holding the caller's token and the attributes found, each
 * read from its own attributes element.
 */
package com.sun.identity.idsvcs;

public class UserDetails {
    private Token token;
    private Attribute[] attributes;

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public Attribute[] getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute[] attributes) {
        this.attributes = attributes;
    }
}

/*
 * Request wrapper for the read call, holding the identity's name, the attributes wanted and the
 * caller's token. Each Attribute is sent as its own attributes element.
 */
package com.sun.identity.idsvcs;

public class Read {
    private String name;
    private Attribute[] attributes;
    private Token token;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Attribute[] getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute[] attributes) {
        this.attributes = attributes;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }
}

/*
 * Request wrapper for the attributes call, holding the attribute names asked for, the caller's
 * token and a validate flag. Any null member is left out of the element that is sent.
 */
package com.sun.identity.idsvcs;

public class AttributesRequest {
    private String[] attributeNames;
    private Token token;
    private Boolean validate;

    public String[] getAttributeNames() {
        return attributeNames;
    }

    public void setAttributeNames(String[] attributeNames) {
        this.attributeNames = attributeNames;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public Boolean getValidate() {
        return validate;
    }

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }
}

/*
 * Bean holding an array of strings, such as the group names in IdentityDetails.
 */
package com.sun.identity.idsvcs;

public class ListWrapper {
    private String[] elements;

    public String[] getElements() {
        return elements;
    }

    public void setElements(String[] elements) {
        this.elements = elements;
    }
}

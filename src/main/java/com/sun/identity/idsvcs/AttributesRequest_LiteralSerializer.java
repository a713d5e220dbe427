/*
 * Writes the three members in the order attributeNames, token, validate, with one attributeNames
 * element per name.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class AttributesRequest_LiteralSerializer extends LiteralBeanSerializer {
    public AttributesRequest_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, AttributesRequest.class, "attributeNames", "token", "validate");
    }
}

/*
 * Maps the response's _return member to an element named return, dropping the leading underscore.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class AttributesResponse_LiteralSerializer extends LiteralBeanSerializer {
    public AttributesResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, AttributesResponse.class, "_return");
    }
}

/*
 * Binds AccessDenied to its XML type, writing and reading the inherited message as its single
 * child element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class AccessDenied_LiteralSerializer extends LiteralBeanSerializer {
    public AccessDenied_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, AccessDenied.class, "message");
    }
}

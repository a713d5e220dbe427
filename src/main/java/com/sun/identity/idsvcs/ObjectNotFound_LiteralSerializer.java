/*
 * Binds ObjectNotFound to its XML type and its message to one child element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class ObjectNotFound_LiteralSerializer extends LiteralBeanSerializer {
    public ObjectNotFound_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, ObjectNotFound.class, "message");
    }
}

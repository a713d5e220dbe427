/*
 * Has no members, so reading only creates an empty LogResponse and skips any child elements.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class LogResponse_LiteralSerializer extends LiteralBeanSerializer {
    public LogResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, LogResponse.class);
    }
}

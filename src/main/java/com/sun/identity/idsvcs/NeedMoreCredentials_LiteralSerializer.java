/*
 * Maps NeedMoreCredentials to its XML type, with the inherited message as the only child element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class NeedMoreCredentials_LiteralSerializer extends LiteralBeanSerializer {
    public NeedMoreCredentials_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, NeedMoreCredentials.class, "message");
    }
}

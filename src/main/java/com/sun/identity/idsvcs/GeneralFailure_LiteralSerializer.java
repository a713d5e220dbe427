/*
 * Binds GeneralFailure to its XML type, with the message as its single child element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class GeneralFailure_LiteralSerializer extends LiteralBeanSerializer {
    public GeneralFailure_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, GeneralFailure.class, "message");
    }
}

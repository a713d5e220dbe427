/*
 * Writes each string in elements as its own elements child, and collects them back into an array
 * when reading.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class ListWrapper_LiteralSerializer extends LiteralBeanSerializer {
    public ListWrapper_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, ListWrapper.class, "elements");
    }
}

/*
 * Writes name, then one attributes element per Attribute, then token; a null attributes array
 * writes no attributes element.
 */
package com.sun.identity.idsvcs;

import javax.xml.namespace.QName;

public class Read_LiteralSerializer extends LiteralBeanSerializer {
    public Read_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodingStyle, encodeType, Read.class, "name", "attributes", "token");
    }
}

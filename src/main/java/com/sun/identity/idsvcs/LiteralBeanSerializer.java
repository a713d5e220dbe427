package com.sun.identity.idsvcs;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Writes the named bean members of a class as unqualified child elements, in the order given, and
 * reads them back. An array member is one element per item and a null member is left out. The
 * element name is the member name without a leading underscore, so _return is written as return.
 */
public class LiteralBeanSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final Class javaClass;
    private final String[] members;
    private final PropertyDescriptor[] properties;
    private final QName[] elementNames;
    private final CombinedSerializer[] serializers;

    public LiteralBeanSerializer(QName type, String encodingStyle, boolean encodeType, Class javaClass, String... members) {
        super(type, true, encodingStyle, encodeType);
        this.javaClass = javaClass;
        this.members = members;
        properties = new PropertyDescriptor[members.length];
        elementNames = new QName[members.length];
        serializers = new CombinedSerializer[members.length];
    }

    /**
     * Resolves each member's serializer from the literal mapping by the member's class, or by the
     * item class of an array member.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        for (int i = 0; i < members.length; i++) {
            properties[i] = new PropertyDescriptor(members[i], javaClass);
            elementNames[i] = new QName("", members[i].replaceFirst("^_", ""));
            Class memberClass = properties[i].getPropertyType();
            serializers[i] = (CombinedSerializer) registry.getSerializer("", memberClass.isArray() ? memberClass.getComponentType() : memberClass);
        }
    }

    protected void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        for (int i = 0; i < members.length; i++) {
            Object value = properties[i].getReadMethod().invoke(obj);
            Object[] items = value instanceof Object[] ? (Object[]) value : new Object[] {value};
            for (Object item : items) {
                if (item != null) {
                    serializers[i].serialize(item, elementNames[i], null, writer, context);
                }
            }
        }
    }

    protected void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    }

    /**
     * Reads the child elements in any order. An element that names no member is skipped.
     */
    protected Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object instance = javaClass.getDeclaredConstructor().newInstance();
        List[] items = new List[members.length];
        while (reader.nextElementContent() == XMLReader.START) {
            int i = elementIndex(reader.getName());
            if (i < 0) {
                reader.skipElement();
                continue;
            }
            Object value = serializers[i].deserialize(elementNames[i], reader, context);
            if (properties[i].getPropertyType().isArray()) {
                if (items[i] == null) {
                    items[i] = new ArrayList();
                }
                items[i].add(value);
            } else {
                properties[i].getWriteMethod().invoke(instance, value);
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        for (int i = 0; i < members.length; i++) {
            if (items[i] != null) {
                Object array = Array.newInstance(properties[i].getPropertyType().getComponentType(), 0);
                properties[i].getWriteMethod().invoke(instance, (Object) items[i].toArray((Object[]) array));
            }
        }
        return instance;
    }

    private int elementIndex(QName name) {
        for (int i = 0; i < members.length; i++) {
            if (elementNames[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Dispatches among the five fault subclass serializers and a fallback for the base class. All six
 * are kept in one array, and the last slot holds the fallback. The constructor fills only that
 * slot. initialize must run before any read or write, because it fetches the other five from the
 * registry.
 */
package com.sun.identity.idsvcs;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Reads and writes the base fault and its subclasses under one element. An element is read into
 * the fault class that its xsi:type names, or into a plain IdServicesException when it names none
 * of them; a subclass is written with its own type.
 */
public class IdServicesException_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable {
    /**
     * This is the lookup order; none of the five classes extends another, so no entry shadows a
     * later one.
     */
    private static final Class[] FAULT_CLASSES = {GeneralFailure.class, TokenExpired.class, ObjectNotFound.class, AccessDenied.class, NeedMoreCredentials.class};
    /**
     * One slot per fault class, plus a last slot at index FAULT_CLASSES.length (5) for the base
     * class.
     */
    private final LiteralBeanSerializer[] serializers = new LiteralBeanSerializer[FAULT_CLASSES.length + 1];

    public IdServicesException_InterfaceSOAPSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, encodeType, true, encodingStyle);
        // The base fallback shares this serializer's own XML type.
        serializers[FAULT_CLASSES.length] = new LiteralBeanSerializer(type, encodingStyle, encodeType, IdServicesException.class, "message");
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        for (int i = 0; i < FAULT_CLASSES.length; i++) {
            // The cast relies on each fault class being registered with a LiteralBeanSerializer
            // subclass, such as AccessDenied_LiteralSerializer.
            serializers[i] = (LiteralBeanSerializer) registry.getSerializer("", FAULT_CLASSES[i]);
        }
        // The registry does not build the fallback, so it has to be initialized here to resolve
        // its message serializer.
        serializers[FAULT_CLASSES.length].initialize(registry);
    }

    protected Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // The declared type is compared with each subclass serializer's XML type; for example, an
        // element typed as ObjectNotFound matches index 2.
        QName declaredType = getType(reader);
        for (int i = 0; i < FAULT_CLASSES.length; i++) {
            if (serializers[i].getXmlType().equals(declaredType)) {
                return serializers[i].doDeserialize(reader, context);
            }
        }
        return serializers[FAULT_CLASSES.length].doDeserialize(reader, context);
    }

    protected void doSerializeInstance(Object obj, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        for (int i = 0; i < FAULT_CLASSES.length; i++) {
            // The first listed class the object belongs to wins, so a plain IdServicesException
            // falls through to the base serializer.
            if (FAULT_CLASSES[i].isInstance(obj)) {
                serializers[i].serialize(obj, name, callback, writer, context);
                return;
            }
        }
        serializers[FAULT_CLASSES.length].serialize(obj, name, callback, writer, context);
    }
}

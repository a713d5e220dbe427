/*
 * Reads and writes the detail part of a SOAP fault raised by the read operation, mapping it to one
 * of six fault classes. initialize must run first: it fetches from the registry a serializer for
 * each fault type plus that serializer's innermost serializer. deserializeDetail uses the first
 * detail element's name and type to pick a serializer, and falls back to the superclass's generic
 * handling when nothing matches. serializeDetail chooses by the detail object's class and writes
 * it inside a detail element.
 */
package com.sun.identity.idsvcs;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class IdentityServicesImpl_read_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Each fault has an element name and a type name with equal values; the element name is
     * matched when reading and written when serializing, while the type name is used to look up
     * the serializer.
     */
    private static final QName ns1_GeneralFailure_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "GeneralFailure");
    private static final QName ns1_GeneralFailure_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "GeneralFailure");
    /**
     * The first field of each pair is the registry serializer, used for reading; the second, its
     * innermost serializer, is used for writing.
     */
    private CombinedSerializer ns1_myGeneralFailure_LiteralSerializer;
    private CombinedSerializer ns1_myGeneralFailure_LiteralSerializer_Serializer;
    private static final QName ns1_TokenExpired_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "TokenExpired");
    private static final QName ns1_TokenExpired_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "TokenExpired");
    private CombinedSerializer ns1_myTokenExpired_LiteralSerializer;
    private CombinedSerializer ns1_myTokenExpired_LiteralSerializer_Serializer;
    private static final QName ns1_ObjectNotFound_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "ObjectNotFound");
    private static final QName ns1_ObjectNotFound_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "ObjectNotFound");
    private CombinedSerializer ns1_myObjectNotFound_LiteralSerializer;
    private CombinedSerializer ns1_myObjectNotFound_LiteralSerializer_Serializer;
    private static final QName ns1_AccessDenied_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "AccessDenied");
    private static final QName ns1_AccessDenied_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "AccessDenied");
    private CombinedSerializer ns1_myAccessDenied_LiteralSerializer;
    private CombinedSerializer ns1_myAccessDenied_LiteralSerializer_Serializer;
    private static final QName ns1_IdServicesException_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "IdServicesException");
    private static final QName ns1_IdServicesException_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "IdServicesException");
    private CombinedSerializer ns1_myIdServicesException_InterfaceSOAPSerializer;
    private CombinedSerializer ns1_myIdServicesException_InterfaceSOAPSerializer_Serializer;
    private static final QName ns1_NeedMoreCredentials_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "NeedMoreCredentials");
    private static final QName ns1_NeedMoreCredentials_TYPE_QNAME = new QName("http://opensso.idsvcs.identity.sun.com/", "NeedMoreCredentials");
    private CombinedSerializer ns1_myNeedMoreCredentials_LiteralSerializer;
    private CombinedSerializer ns1_myNeedMoreCredentials_LiteralSerializer_Serializer;
    private static final int COM_SUN_IDENTITY_IDSVCS_GENERALFAILURE_INDEX = 0;
    private static final int COM_SUN_IDENTITY_IDSVCS_TOKENEXPIRED_INDEX = 1;
    private static final int COM_SUN_IDENTITY_IDSVCS_OBJECTNOTFOUND_INDEX = 2;
    private static final int COM_SUN_IDENTITY_IDSVCS_ACCESSDENIED_INDEX = 3;
    private static final int COM_SUN_IDENTITY_IDSVCS_IDSERVICESEXCEPTION_INDEX = 4;
    private static final int COM_SUN_IDENTITY_IDSVCS_NEEDMORECREDENTIALS_INDEX = 5;

    /**
     * Both flags go straight to the superclass; this class does not read them itself.
     */
    public IdentityServicesImpl_read_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Must run before either direction is used: until then every serializer field is null, and
     * reading or writing a matching fault throws NullPointerException. A registry entry that is
     * not a CombinedSerializer makes the cast throw ClassCastException here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myGeneralFailure_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.GeneralFailure.class, ns1_GeneralFailure_TYPE_QNAME);
        ns1_myGeneralFailure_LiteralSerializer_Serializer = ns1_myGeneralFailure_LiteralSerializer.getInnermostSerializer();
        ns1_myTokenExpired_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.TokenExpired.class, ns1_TokenExpired_TYPE_QNAME);
        ns1_myTokenExpired_LiteralSerializer_Serializer = ns1_myTokenExpired_LiteralSerializer.getInnermostSerializer();
        ns1_myObjectNotFound_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.ObjectNotFound.class, ns1_ObjectNotFound_TYPE_QNAME);
        ns1_myObjectNotFound_LiteralSerializer_Serializer = ns1_myObjectNotFound_LiteralSerializer.getInnermostSerializer();
        ns1_myAccessDenied_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.AccessDenied.class, ns1_AccessDenied_TYPE_QNAME);
        ns1_myAccessDenied_LiteralSerializer_Serializer = ns1_myAccessDenied_LiteralSerializer.getInnermostSerializer();
        ns1_myIdServicesException_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.IdServicesException.class, ns1_IdServicesException_TYPE_QNAME);
        ns1_myIdServicesException_InterfaceSOAPSerializer_Serializer = ns1_myIdServicesException_InterfaceSOAPSerializer.getInnermostSerializer();
        ns1_myNeedMoreCredentials_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.sun.identity.idsvcs.NeedMoreCredentials.class, ns1_NeedMoreCredentials_TYPE_QNAME);
        ns1_myNeedMoreCredentials_LiteralSerializer_Serializer = ns1_myNeedMoreCredentials_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded fault object, or whatever the superclass's two-argument
     * deserializeDetail yields for an empty or unrecognized detail; the state and instance
     * arguments are not used here.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        QName elementType = null;
        Object detail = null;
        Object obj = null;
        // Moves from the detail element to its first child; if the detail has no children the
        // reader is already at its end tag and the generic path handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // Anything other than a start tag at this point is rejected by verifyReaderState.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // Null when the element carries no explicit type, which the checks below accept.
        elementType = getType(reader);
    // The branches match on element name only, and the names differ, so their order does not
    // change the outcome. Within a branch the type must be absent, equal to the serializer's XML
    // type, or the SOAP encoding array type when the serializer is an array serializer; an
    // AccessDenied element typed as GeneralFailure skips its branch and reaches the fallback at
    // the end.
    if (elementName.equals(ns1_AccessDenied_QNAME)) {
        if ((elementType == null)||(elementType.equals(ns1_myAccessDenied_LiteralSerializer.getXmlType())) || ((ns1_myAccessDenied_LiteralSerializer instanceof ArraySerializerBase)&&(elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            // Reading uses the registry serializer itself, not its innermost one.
            obj  = ns1_myAccessDenied_LiteralSerializer.deserialize(ns1_AccessDenied_QNAME, reader, context);
            detail = obj;
            // After the fault element, any further detail entries are skipped and the reader must
            // then sit on the detail's end tag, so only the first entry becomes the detail.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
    } else if (elementName.equals(ns1_GeneralFailure_QNAME)) {
        if ((elementType == null)||(elementType.equals(ns1_myGeneralFailure_LiteralSerializer.getXmlType())) || ((ns1_myGeneralFailure_LiteralSerializer instanceof ArraySerializerBase)&&(elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj  = ns1_myGeneralFailure_LiteralSerializer.deserialize(ns1_GeneralFailure_QNAME, reader, context);
            detail = obj;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
    } else if (elementName.equals(ns1_IdServicesException_QNAME)) {
        // This branch performs no type check, so an IdServicesException element with any declared
        // type is handed to its serializer.
        obj  = ns1_myIdServicesException_InterfaceSOAPSerializer.deserialize(ns1_IdServicesException_QNAME, reader, context);
        detail = obj;
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return detail;
    } else if (elementName.equals(ns1_NeedMoreCredentials_QNAME)) {
        if ((elementType == null)||(elementType.equals(ns1_myNeedMoreCredentials_LiteralSerializer.getXmlType())) || ((ns1_myNeedMoreCredentials_LiteralSerializer instanceof ArraySerializerBase)&&(elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj  = ns1_myNeedMoreCredentials_LiteralSerializer.deserialize(ns1_NeedMoreCredentials_QNAME, reader, context);
            detail = obj;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
    } else if (elementName.equals(ns1_ObjectNotFound_QNAME)) {
        if ((elementType == null)||(elementType.equals(ns1_myObjectNotFound_LiteralSerializer.getXmlType())) || ((ns1_myObjectNotFound_LiteralSerializer instanceof ArraySerializerBase)&&(elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj  = ns1_myObjectNotFound_LiteralSerializer.deserialize(ns1_ObjectNotFound_QNAME, reader, context);
            detail = obj;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
    } else if (elementName.equals(ns1_TokenExpired_QNAME)) {
        if ((elementType == null)||(elementType.equals(ns1_myTokenExpired_LiteralSerializer.getXmlType())) || ((ns1_myTokenExpired_LiteralSerializer instanceof ArraySerializerBase)&&(elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj  = ns1_myTokenExpired_LiteralSerializer.deserialize(ns1_TokenExpired_QNAME, reader, context);
            detail = obj;
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return detail;
        }
    }

        // Reached when the first child's name is not one of the six faults or its type did not
        // fit; the superclass's generic reader takes over from the current reader position.
        return deserializeDetail(reader, context);

    }

    /**
     * Writes the detail element and, inside it, one child element named after the recognized fault
     * class.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before anything is written, so no half-open element is left in
        // the output.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The flag records whether a style was actually pushed, so that the pop at the end happens
        // only when a push did.
        if (encodingStyle != null) {
           pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The first matching instanceof wins and IdServicesException is tested last; an object
        // that is none of the six classes produces an empty detail element.
        if (detail instanceof AccessDenied) {
            ns1_myAccessDenied_LiteralSerializer_Serializer.serialize(detail, ns1_AccessDenied_QNAME, null, writer, context);
        } else if (detail instanceof GeneralFailure) {
            ns1_myGeneralFailure_LiteralSerializer_Serializer.serialize(detail, ns1_GeneralFailure_QNAME, null, writer, context);
        } else if (detail instanceof NeedMoreCredentials) {
            ns1_myNeedMoreCredentials_LiteralSerializer_Serializer.serialize(detail, ns1_NeedMoreCredentials_QNAME, null, writer, context);
        } else if (detail instanceof ObjectNotFound) {
            ns1_myObjectNotFound_LiteralSerializer_Serializer.serialize(detail, ns1_ObjectNotFound_QNAME, null, writer, context);
        } else if (detail instanceof TokenExpired) {
            ns1_myTokenExpired_LiteralSerializer_Serializer.serialize(detail, ns1_TokenExpired_QNAME, null, writer, context);
        } else if (detail instanceof IdServicesException) {
            ns1_myIdServicesException_InterfaceSOAPSerializer_Serializer.serialize(detail, ns1_IdServicesException_QNAME, null, writer, context);
        }
        // The detail element is closed before the pushed encoding style is popped.
        writer.endElement();
        if (pushedEncodingStyle) {
           context.popEncodingStyle();
        }
    }
}

/*
 * Tests the serializer for faults of the read operation: each IdServicesException subclass is
 * written as a SOAP Fault and read back, the element name and its xsi:type choose the class that
 * comes back, anything it does not match comes back as a plain Detail, and the fault builder
 * accepts a detail value only at member indices 0 to 5. The constructor hooks the serializer to
 * the generated type registry, and it must do so before any serialize or deserialize call; JUnit
 * builds a fresh test instance, and so a freshly set-up serializer, for each test method.
 */
package com.sun.identity.idsvcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import org.junit.Test;

public class IdentityServicesImpl_read_Fault_SOAPSerializerTest {
    private static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    /**
     * Binds the e, xsi and ns prefixes on an opened Fault up to the detail start tag; each test
     * adds one detail child and closes with </detail></e:Fault>.
     */
    private static final String FAULT_START = "<e:Fault xmlns:e='" + ENVELOPE_NS + "' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:ns='http://opensso.idsvcs.identity.sun.com/'><faultcode>e:Server</faultcode><faultstring>s</faultstring><detail>";

    private final IdentityServicesImpl_read_Fault_SOAPSerializer serializer = new IdentityServicesImpl_read_Fault_SOAPSerializer(true, true);

    public IdentityServicesImpl_read_Fault_SOAPSerializerTest() throws Exception {
        serializer.initialize(new InternalTypeMappingRegistryImpl(new IdentityServicesImplService_SerializerRegistry().getRegistry()));
    }

    private Object readDetail(String xml) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // Moves the reader onto the Fault start tag, where deserialize begins reading.
        reader.next();
        // Only the detail of the returned fault info matters here: it holds whatever object the
        // detail child was read into.
        return ((SOAPFaultInfo) serializer.deserialize(null, reader, new SOAPDeserializationContext())).getDetail();
    }

    @Test
    public void eachFaultIsWrittenAndReadBackAsItsOwnClass() throws Exception {
        // The base IdServicesException is in the list too, so the test also checks that a subclass
        // never comes back as its parent class or the reverse.
        for (IdServicesException fault : new IdServicesException[] {new GeneralFailure(), new TokenExpired(), new ObjectNotFound(), new AccessDenied(), new IdServicesException(), new NeedMoreCredentials()}) {
            // A message that differs for each class shows that the detail's message field comes
            // back too, not just its class.
            fault.setMessage("message of " + fault.getClass().getSimpleName());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
            writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
            serializer.serialize(new SOAPFaultInfo(new QName(ENVELOPE_NS, "Server"), "s", null, fault), new QName(ENVELOPE_NS, "Fault"), null, writer, new SOAPSerializationContext());
            // Closing flushes the written XML into out before it is read back.
            writer.close();
            Object detail = readDetail(out.toString("UTF-8"));
            assertEquals(fault.getClass(), detail.getClass());
            assertEquals(fault.getMessage(), ((IdServicesException) detail).getMessage());
        }
    }

    @Test
    public void idServicesExceptionElementIsReadByItsDeclaredType() throws Exception {
        // An element named after the base type but typed TokenExpired is read as a TokenExpired;
        // the unknown type Other below falls back to the base class.
        Object detail = readDetail(FAULT_START + "<ns:IdServicesException xsi:type='ns:TokenExpired'><message>gone</message></ns:IdServicesException></detail></e:Fault>");
        assertEquals(TokenExpired.class, detail.getClass());
        assertEquals("gone", ((TokenExpired) detail).getMessage());
        detail = readDetail(FAULT_START + "<ns:IdServicesException xsi:type='ns:Other'><message>other</message></ns:IdServicesException></detail></e:Fault>");
        assertEquals(IdServicesException.class, detail.getClass());
    }

    @Test
    public void unknownElementOrMismatchedTypeFallsBackToBaseDetail() throws Exception {
        assertTrue(readDetail(FAULT_START + "<ns:Unknown/></detail></e:Fault>") instanceof Detail);
        // Here a subclass element carries a type it does not match, and like an unknown element it
        // is read as a generic Detail, with no exception.
        assertTrue(readDetail(FAULT_START + "<ns:TokenExpired xsi:type='ns:Other'><message>m</message></ns:TokenExpired></detail></e:Fault>") instanceof Detail);
    }

    @Test
    public void builderSetsDetailOnlyForIndicesZeroToFive() {
        // Running from -1 to 6 also covers the first index on each side outside 0 to 5.
        for (int index = -1; index <= 6; index++) {
            SOAPFaultInfo info = new SOAPFaultInfo(new QName(ENVELOPE_NS, "Server"), "s", null);
            IdentityServicesImpl_read_Fault_SOAPBuilder builder = new IdentityServicesImpl_read_Fault_SOAPBuilder();
            builder.setInstance(info);
            builder.setMember(index, "detail");
            // The detail is checked only after initialize, so the test covers what setMember
            // recorded and initialize then applied.
            builder.initialize();
            if (index >= 0 && index <= 5) {
                assertEquals("detail", info.getDetail());
            } else {
                assertNull(info.getDetail());
            }
        }
    }
}

/*
 * Every public call follows one path: it fills a request bean, passes the bean with its response
 * class to invoke, then unwraps the response bean. invoke stores the response class's index in
 * RESPONSE_CLASSES as the request's operation code. _readFirstBodyElement, which StubBase calls
 * while reading the reply, uses that index to pick the deserializer. The constructor calls
 * _initialize, which sets the registry field and readies the fault serializer, so both exist
 * before any call.
 */
package com.sun.identity.idsvcs;

import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.client.http.HttpClientTransport;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client stub for the identity service. Each call sends its request wrapper as the body element
 * named by the wrapper's type and returns what the response wrapper holds. Fault details are read
 * with IdentityServicesImpl_read_Fault_SOAPSerializer, which knows every fault the interface
 * declares; a declared fault is thrown as its own class and any other failure as a
 * RemoteException.
 */
public class IdentityServicesImpl_Stub extends StubBase implements IdentityServicesImpl {
    /**
     * The response class of each operation, indexed by the request's operation code.
     */
    private static final List RESPONSE_CLASSES = Arrays.asList(LogResponse.class, AttributesResponse.class, GetCookieNameForTokenResponse.class, GetCookieNamesToForwardResponse.class, ReadResponse.class);
    /**
     * Set by _initialize; invoke and _readFirstBodyElement both look serializers up in it by Java
     * class under the empty encoding style.
     */
    private InternalTypeMappingRegistry registry;
    /**
     * Needs the registry from _initialize before it can read any fault.
     */
    private final IdentityServicesImpl_read_Fault_SOAPSerializer faultSerializer = new IdentityServicesImpl_read_Fault_SOAPSerializer(true, true);

    public IdentityServicesImpl_Stub(String endpointAddress) throws Exception {
        // Starts with an empty handler chain, so no handlers run on requests or replies.
        super(new HandlerChainImpl(new ArrayList()));
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
        // Wraps the service's serializer registry and runs _initialize with it; every call depends
        // on this.
        _initialize(new InternalTypeMappingRegistryImpl(new IdentityServicesImplService_SerializerRegistry().getRegistry()));
    }

    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized first; then this stub keeps the registry and readies the
        // fault serializer.
        super._initialize(registry);
        this.registry = registry;
        faultSerializer.initialize(registry);
    }

    public LogResponse log(Token token, Token impersonationToken, String logName, String message) throws TokenExpired, GeneralFailure, AccessDenied, RemoteException {
        Log request = new Log();
        request.setToken(token);
        request.setImpersonationToken(impersonationToken);
        request.setLogName(logName);
        request.setMessage(message);
        try {
            // Declared faults are rethrown unchanged. Anything else goes to remoteException,
            // including a fault this operation does not declare, such as ObjectNotFound.
            return (LogResponse) invoke(request, LogResponse.class);
        } catch (TokenExpired | GeneralFailure | AccessDenied e) {
            throw e;
        } catch (Exception e) {
            throw remoteException(e);
        }
    }

    public UserDetails attributes(String[] attributeNames, Token token, Boolean validate) throws AccessDenied, TokenExpired, GeneralFailure, RemoteException {
        AttributesRequest request = new AttributesRequest();
        request.setAttributeNames(attributeNames);
        request.setToken(token);
        request.setValidate(validate);
        try {
            // Returns the response's return member, which is null if the reply had no return
            // element.
            return ((AttributesResponse) invoke(request, AttributesResponse.class)).get_return();
        } catch (AccessDenied | TokenExpired | GeneralFailure e) {
            throw e;
        } catch (Exception e) {
            throw remoteException(e);
        }
    }

    public String getCookieNameForToken() throws GeneralFailure, RemoteException {
        try {
            // Only GeneralFailure passes through unchanged; any other fault, such as TokenExpired,
            // is wrapped in a RemoteException.
            return ((GetCookieNameForTokenResponse) invoke(new GetCookieNameForToken(), GetCookieNameForTokenResponse.class)).get_return();
        } catch (GeneralFailure e) {
            throw e;
        } catch (Exception e) {
            throw remoteException(e);
        }
    }

    public String[] getCookieNamesToForward() throws GeneralFailure, RemoteException {
        try {
            // Returns null when the reply has no return elements; otherwise it returns an array,
            // so two return elements give a two-item array.
            return ((GetCookieNamesToForwardResponse) invoke(new GetCookieNamesToForward(), GetCookieNamesToForwardResponse.class)).get_return();
        } catch (GeneralFailure e) {
            throw e;
        } catch (Exception e) {
            throw remoteException(e);
        }
    }

    public IdentityDetails read(String name, Attribute[] attributes, Token token) throws GeneralFailure, TokenExpired, ObjectNotFound, AccessDenied, IdServicesException, NeedMoreCredentials, RemoteException {
        Read request = new Read();
        request.setName(name);
        request.setAttributes(attributes);
        request.setToken(token);
        try {
            // Catching the base class passes every declared fault, and a plain
            // IdServicesException, through as they are; only other failures are wrapped.
            return ((ReadResponse) invoke(request, ReadResponse.class)).get_return();
        } catch (IdServicesException e) {
            throw e;
        } catch (Exception e) {
            throw remoteException(e);
        }
    }

    /**
     * Any fault or transport failure leaves _send as an exception, so a normal return always means
     * the reply body was read.
     */
    private Object invoke(Object request, Class responseClass) throws Exception {
        StreamingSenderState state = _start(_handlerChain);
        // The serializer is looked up by the request bean's class, and its XML type becomes the
        // name of the body element.
        CombinedSerializer serializer = (CombinedSerializer) registry.getSerializer("", request.getClass());
        SOAPBlockInfo body = new SOAPBlockInfo(serializer.getXmlType());
        body.setValue(request);
        body.setSerializer(serializer);
        state.getRequest().setBody(body);
        // Stores the response class's position so _readFirstBodyElement can find the class again;
        // for example, LogResponse gives 0 and ReadResponse gives 4.
        state.getRequest().setOperationCode(RESPONSE_CLASSES.indexOf(responseClass));
        // An empty SOAPAction header is sent for every operation.
        state.getMessageContext().setProperty(HttpClientTransport.HTTP_SOAPACTION_PROPERTY, "");
        _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), state);
        // _readFirstBodyElement set this body during _send.
        Object response = state.getResponse().getBody().getValue();
        // The deserializer may hand back a SOAPDeserializationState instead of the bean;
        // getInstance unwraps it.
        return response instanceof SOAPDeserializationState ? ((SOAPDeserializationState) response).getInstance() : response;
    }

    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        // Maps the operation code back to a response class; for example, code 1 gives
        // AttributesResponse.
        CombinedSerializer serializer = (CombinedSerializer) registry.getSerializer("", (Class) RESPONSE_CLASSES.get(state.getRequest().getOperationCode()));
        // The body block keeps the reply's own element name rather than the serializer's type.
        SOAPBlockInfo body = new SOAPBlockInfo(bodyReader.getName());
        body.setValue(serializer.deserialize(bodyReader.getName(), bodyReader, context));
        state.getResponse().setBody(body);
    }

    protected Object _readBodyFaultElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
        // Every operation reads faults with this one serializer, so which fault classes can arrive
        // does not depend on the operation; each call's catch decides which of them pass through.
        return faultSerializer.deserialize(null, bodyReader, context);
    }

    private static RemoteException remoteException(Exception e) {
        // A RemoteException passes through as it is. Anything else is wrapped with its message and
        // cause, so a connection failure becomes a RemoteException whose cause is that failure.
        return e instanceof RemoteException ? (RemoteException) e : new RemoteException(e.getMessage(), e);
    }
}

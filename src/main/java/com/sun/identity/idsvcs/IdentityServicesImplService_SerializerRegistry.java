/*
 * Builds the type mapping registry a JAX-RPC client uses to turn the identity service's request,
 * response, data and fault classes into XML and back. getRegistry starts from the standard
 * registry and binds each Java class to its XML type name in one shared mapping, pairing it with a
 * literal serializer created for that name. registerSerializer does each binding. Every call to
 * getRegistry constructs a new set of serializer objects, so instances are never shared between
 * registries it returns.
 */
package com.sun.identity.idsvcs;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Holds no fields, so one instance can be asked for a registry any number of times with the same
 * outcome.
 */
public class IdentityServicesImplService_SerializerRegistry implements SerializerConstants {
    public IdentityServicesImplService_SerializerRegistry() {
    }

    /**
     * Registers 21 classes, all under one namespace URI, each as a pair of a QName and a
     * serializer built for that same QName; adding a type means adding such a pair and a
     * registerSerializer call.
     */
    public TypeMappingRegistry getRegistry() {
        // Starting from the standard registry means the mappings below are added to the built-in
        // ones rather than replacing the whole set.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Every registration below goes into this one mapping, fetched by the same encoding key
        // string that the fault serializer later passes to getSerializer, so the two lookups must
        // use matching keys.
        TypeMapping mappingLit = registry.getTypeMapping("");
        QName identityDetailsType = new QName("http://opensso.idsvcs.identity.sun.com/", "identityDetails");
        // Each serializer is built with the XML type it handles; the third argument is false for
        // the data and message types and true only for the five fault types GeneralFailure,
        // ObjectNotFound, TokenExpired, AccessDenied and NeedMoreCredentials.
        CombinedSerializer identityDetailsSerializer = new IdentityDetails_LiteralSerializer(identityDetailsType, "", false);
        registerSerializer(mappingLit, IdentityDetails.class, identityDetailsType, identityDetailsSerializer);
        QName getCookieNamesToForwardType = new QName("http://opensso.idsvcs.identity.sun.com/", "getCookieNamesToForward");
        CombinedSerializer getCookieNamesToForwardSerializer = new GetCookieNamesToForward_LiteralSerializer(getCookieNamesToForwardType, "", false);
        registerSerializer(mappingLit, GetCookieNamesToForward.class, getCookieNamesToForwardType, getCookieNamesToForwardSerializer);
        QName getCookieNameForTokenType = new QName("http://opensso.idsvcs.identity.sun.com/", "getCookieNameForToken");
        CombinedSerializer getCookieNameForTokenSerializer = new GetCookieNameForToken_LiteralSerializer(getCookieNameForTokenType, "", false);
        registerSerializer(mappingLit, GetCookieNameForToken.class, getCookieNameForTokenType, getCookieNameForTokenSerializer);
        QName generalFailureType = new QName("http://opensso.idsvcs.identity.sun.com/", "GeneralFailure");
        CombinedSerializer generalFailureSerializer = new GeneralFailure_LiteralSerializer(generalFailureType, "", true);
        registerSerializer(mappingLit, GeneralFailure.class, generalFailureType, generalFailureSerializer);
        QName listWrapperType = new QName("http://opensso.idsvcs.identity.sun.com/", "listWrapper");
        CombinedSerializer listWrapperSerializer = new ListWrapper_LiteralSerializer(listWrapperType, "", false);
        registerSerializer(mappingLit, ListWrapper.class, listWrapperType, listWrapperSerializer);
        QName objectNotFoundType = new QName("http://opensso.idsvcs.identity.sun.com/", "ObjectNotFound");
        CombinedSerializer objectNotFoundSerializer = new ObjectNotFound_LiteralSerializer(objectNotFoundType, "", true);
        registerSerializer(mappingLit, ObjectNotFound.class, objectNotFoundType, objectNotFoundSerializer);
        QName getCookieNameForTokenResponseType = new QName("http://opensso.idsvcs.identity.sun.com/", "getCookieNameForTokenResponse");
        CombinedSerializer getCookieNameForTokenResponseSerializer = new GetCookieNameForTokenResponse_LiteralSerializer(getCookieNameForTokenResponseType, "", false);
        registerSerializer(mappingLit, GetCookieNameForTokenResponse.class, getCookieNameForTokenResponseType, getCookieNameForTokenResponseSerializer);
        QName tokenExpiredType = new QName("http://opensso.idsvcs.identity.sun.com/", "TokenExpired");
        CombinedSerializer tokenExpiredSerializer = new TokenExpired_LiteralSerializer(tokenExpiredType, "", true);
        registerSerializer(mappingLit, TokenExpired.class, tokenExpiredType, tokenExpiredSerializer);
        QName attributesResponseType = new QName("http://opensso.idsvcs.identity.sun.com/", "attributesResponse");
        CombinedSerializer attributesResponseSerializer = new AttributesResponse_LiteralSerializer(attributesResponseType, "", false);
        registerSerializer(mappingLit, AttributesResponse.class, attributesResponseType, attributesResponseSerializer);
        QName tokenType = new QName("http://opensso.idsvcs.identity.sun.com/", "token");
        CombinedSerializer tokenSerializer = new Token_LiteralSerializer(tokenType, "", false);
        registerSerializer(mappingLit, Token.class, tokenType, tokenSerializer);
        QName accessDeniedType = new QName("http://opensso.idsvcs.identity.sun.com/", "AccessDenied");
        CombinedSerializer accessDeniedSerializer = new AccessDenied_LiteralSerializer(accessDeniedType, "", true);
        registerSerializer(mappingLit, AccessDenied.class, accessDeniedType, accessDeniedSerializer);
        QName idServicesExceptionType = new QName("http://opensso.idsvcs.identity.sun.com/", "IdServicesException");
        // IdServicesException gets an interface serializer rather than a literal one, held in a
        // variable of its own class, and unlike the other fault types it is built with false.
        IdServicesException_InterfaceSOAPSerializer idServicesExceptionSerializer = new IdServicesException_InterfaceSOAPSerializer(idServicesExceptionType, "", false);
        registerSerializer(mappingLit, IdServicesException.class, idServicesExceptionType, idServicesExceptionSerializer);
        QName readResponseType = new QName("http://opensso.idsvcs.identity.sun.com/", "readResponse");
        CombinedSerializer readResponseSerializer = new ReadResponse_LiteralSerializer(readResponseType, "", false);
        registerSerializer(mappingLit, ReadResponse.class, readResponseType, readResponseSerializer);
        QName userDetailsType = new QName("http://opensso.idsvcs.identity.sun.com/", "userDetails");
        CombinedSerializer userDetailsSerializer = new UserDetails_LiteralSerializer(userDetailsType, "", false);
        registerSerializer(mappingLit, UserDetails.class, userDetailsType, userDetailsSerializer);
        QName logResponseType = new QName("http://opensso.idsvcs.identity.sun.com/", "logResponse");
        CombinedSerializer logResponseSerializer = new LogResponse_LiteralSerializer(logResponseType, "", false);
        registerSerializer(mappingLit, LogResponse.class, logResponseType, logResponseSerializer);
        QName attributesRequestType = new QName("http://opensso.idsvcs.identity.sun.com/", "attributesRequest");
        CombinedSerializer attributesRequestSerializer = new AttributesRequest_LiteralSerializer(attributesRequestType, "", false);
        registerSerializer(mappingLit, AttributesRequest.class, attributesRequestType, attributesRequestSerializer);
        QName readType = new QName("http://opensso.idsvcs.identity.sun.com/", "read");
        CombinedSerializer readSerializer = new Read_LiteralSerializer(readType, "", false);
        registerSerializer(mappingLit, Read.class, readType, readSerializer);
        QName attributeType = new QName("http://opensso.idsvcs.identity.sun.com/", "attribute");
        CombinedSerializer attributeSerializer = new Attribute_LiteralSerializer(attributeType, "", false);
        registerSerializer(mappingLit, Attribute.class, attributeType, attributeSerializer);
        QName getCookieNamesToForwardResponseType = new QName("http://opensso.idsvcs.identity.sun.com/", "getCookieNamesToForwardResponse");
        CombinedSerializer getCookieNamesToForwardResponseSerializer = new GetCookieNamesToForwardResponse_LiteralSerializer(getCookieNamesToForwardResponseType, "", false);
        registerSerializer(mappingLit, GetCookieNamesToForwardResponse.class, getCookieNamesToForwardResponseType, getCookieNamesToForwardResponseSerializer);
        QName needMoreCredentialsType = new QName("http://opensso.idsvcs.identity.sun.com/", "NeedMoreCredentials");
        CombinedSerializer needMoreCredentialsSerializer = new NeedMoreCredentials_LiteralSerializer(needMoreCredentialsType, "", true);
        registerSerializer(mappingLit, NeedMoreCredentials.class, needMoreCredentialsType, needMoreCredentialsSerializer);
        QName logType = new QName("http://opensso.idsvcs.identity.sun.com/", "log");
        CombinedSerializer logSerializer = new Log_LiteralSerializer(logType, "", false);
        registerSerializer(mappingLit, Log.class, logType, logSerializer);
        // The registry obtained from the standard factory is returned, now carrying these mappings
        // alongside the built-in ones.
        return registry;
    }

    /**
     * Registers one object as both serializer and deserializer for the class and type name; the
     * cast throws ClassCastException at registration time if a serializer does not also implement
     * Deserializer.
     */
    private static void registerSerializer(TypeMapping tm, Class clazz, QName qName, Serializer ser) {
        tm.register(clazz, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }
}

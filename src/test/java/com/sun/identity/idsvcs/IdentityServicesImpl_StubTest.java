/*
 * Runs the stub against an in-process IdentityServer that is started once for the class and
 * stopped after all tests. The server's known tokens, identities and log records supply the
 * expected values. All tests share one stub and one server, so the log test reads the last record
 * rather than assuming the log is empty.
 */
package com.sun.identity.idsvcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import identityserver.IdentityServer;

import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class IdentityServicesImpl_StubTest {
    private static IdentityServer server;
    private static IdentityServicesImpl service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new IdentityServer(0);
        service = new IdentityServicesImpl_Stub("http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Token token(String id) {
        Token token = new Token();
        token.setId(id);
        return token;
    }

    /**
     * Only the name is set and values stays null, so the request carries just a name element.
     */
    private static Attribute attribute(String name) {
        Attribute attribute = new Attribute();
        attribute.setName(name);
        return attribute;
    }

    @Test
    public void getCookieNameForToken() throws Exception {
        assertEquals("idsession", service.getCookieNameForToken());
    }

    @Test
    public void getCookieNamesToForward() throws Exception {
        assertArrayEquals(new String[] {"idsession", "lbcookie"}, service.getCookieNamesToForward());
    }

    @Test
    public void attributesReturnsOnlyTheNamedAttributes() throws Exception {
        // Asking for one name returns exactly one attribute, with both of its values in order.
        UserDetails details = service.attributes(new String[] {"telephoneNumber"}, token("token-alice"), Boolean.TRUE);
        assertEquals("token-alice", details.getToken().getId());
        assertEquals(1, details.getAttributes().length);
        assertEquals("telephoneNumber", details.getAttributes()[0].getName());
        assertArrayEquals(new String[] {"555-0100", "555-0101"}, details.getAttributes()[0].getValues());
    }

    @Test
    public void logIsRecordedWithTheUsers() throws Exception {
        service.log(token("token-bob"), token("token-alice"), "audit", "hello");
        // Reads the newest record, since other tests may also have logged.
        assertEquals("audit: hello (user bob, impersonated by alice)", server.getLogRecords().get(server.getLogRecords().size() - 1));
    }

    @Test
    public void readReturnsTheIdentity() throws Exception {
        // Asking for mail alone limits the returned attributes to one.
        IdentityDetails alice = service.read("alice", new Attribute[] {attribute("mail")}, token("token-bob"));
        assertEquals("alice", alice.getName());
        assertEquals("user", alice.getType());
        assertEquals("/", alice.getRealm());
        assertEquals(1, alice.getAttributes().length);
        assertArrayEquals(new String[] {"alice@example.com"}, alice.getAttributes()[0].getValues());
        assertArrayEquals(new String[] {"staff", "admins"}, alice.getGroupList().getElements());
    }

    @Test
    public void faultsAreThrownAsTheirOwnClasses() {
        // The fault's text comes back through the message member.
        ObjectNotFound notFound = assertThrows(ObjectNotFound.class, () -> service.read("nobody", null, token("token-alice")));
        assertEquals("No identity named nobody", notFound.getMessage());
        assertThrows(TokenExpired.class, () -> service.read("alice", null, token("token-gone")));
        assertThrows(TokenExpired.class, () -> service.attributes(null, token("token-gone"), Boolean.TRUE));
        assertThrows(TokenExpired.class, () -> service.log(token("token-gone"), null, "audit", "hello"));
    }

    @Test
    public void otherFailuresBecomeRemoteExceptions() throws Exception {
        // Port 1 on the loopback address is expected to refuse the connection, and the stub wraps
        // that transport failure as a RemoteException rather than throwing it raw.
        assertThrows(RemoteException.class, () -> new IdentityServicesImpl_Stub("http://127.0.0.1:1/").getCookieNameForToken());
    }
}

/*
 * Answers the read, log, attributes and cookie-name operations from a local properties file, not
 * from any identity store, and it answers only on 127.0.0.1.
 */
package identityserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the identity server, which is a sign-in service and is not rebuilt here. It serves
 * the five operations as SOAP 1.1 document/literal on 127.0.0.1, answering from the sample data in
 * stubs/identity-server.properties, and parses and writes the XML itself with the JDK's DOM.
 */
public class IdentityServer {
    private static final String NS = "http://opensso.idsvcs.identity.sun.com/";
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private final Properties data = new Properties();
    private final List<String> logRecords = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    /** Starts serving at the given port; 0 takes any free one. */
    public IdentityServer(int port) throws IOException {
        try (InputStream in = new FileInputStream("stubs/identity-server.properties")) {
            data.load(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        IdentityServer server = new IdentityServer(Integer.parseInt(args[0]));
        System.out.println("Identity server stand-in at http://127.0.0.1:" + server.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<String> getLogRecords() {
        return logRecords;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element request = children(factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement().getElementsByTagNameNS(SOAP_NS, "Body").item(0), null).get(0);
            Document response = factory.newDocumentBuilder().newDocument();
            Element body = (Element) response.appendChild(response.createElementNS(SOAP_NS, "soapenv:Envelope")).appendChild(response.createElementNS(SOAP_NS, "soapenv:Body"));
            try {
                answer(request, body);
            } catch (Fault fault) {
                status = 500;
                body.setTextContent("");
                Element soapFault = add(body, SOAP_NS, "soapenv:Fault", null);
                add(soapFault, null, "faultcode", "soapenv:Server");
                add(soapFault, null, "faultstring", fault.getMessage());
                add(add(add(soapFault, null, "detail", null), NS, "ns1:" + fault.element, null), null, "message", fault.getMessage());
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(response), new StreamResult(out));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void answer(Element request, Element body) throws Fault {
        String operation = request.getLocalName();
        Element response = add(body, NS, "ns1:" + (operation.equals("attributesRequest") ? "attributes" : operation) + "Response", null);
        if (operation.equals("getCookieNameForToken")) {
            add(response, null, "return", data.getProperty("cookieName"));
        } else if (operation.equals("getCookieNamesToForward")) {
            for (String name : list("cookieNamesToForward")) {
                add(response, null, "return", name);
            }
        } else if (operation.equals("attributesRequest")) {
            Element result = add(response, null, "return", null);
            add(add(result, null, "token", null), null, "id", text(child(request, "token"), "id"));
            List<String> wanted = new ArrayList<>();
            for (Element attributeName : children(request, "attributeNames")) {
                wanted.add(attributeName.getTextContent());
            }
            addAttributes(result, user(request, "token"), wanted);
        } else if (operation.equals("log")) {
            String record = text(request, "logName") + ": " + text(request, "message") + " (user " + user(request, "token")
                    + (child(request, "impersonationToken") == null ? "" : ", impersonated by " + user(request, "impersonationToken")) + ")";
            // Log records stay in this in-memory list and on standard output, where test code can
            // read them through getLogRecords; they are written to no log store.
            logRecords.add(record);
            System.out.println("log " + record);
        } else if (operation.equals("read")) {
            user(request, "token");
            String name = text(request, "name");
            if (data.getProperty("identity." + name + ".type") == null) {
                throw new Fault("ObjectNotFound", "No identity named " + name);
            }
            Element result = add(response, null, "return", null);
            add(result, null, "name", name);
            add(result, null, "type", data.getProperty("identity." + name + ".type"));
            add(result, null, "realm", data.getProperty("identity." + name + ".realm"));
            List<String> wanted = new ArrayList<>();
            for (Element attribute : children(request, "attributes")) {
                wanted.add(text(attribute, "name"));
            }
            addAttributes(result, name, wanted);
            Element groups = add(result, null, "groupList", null);
            for (String group : list("identity." + name + ".groups")) {
                add(groups, null, "elements", group);
            }
        }
    }

    /** Adds the identity's attributes, only those named when any names are given. */
    private void addAttributes(Element parent, String identity, List<String> names) {
        String prefix = "identity." + identity + ".attribute.";
        for (String key : new TreeSet<>(data.stringPropertyNames())) {
            if (key.startsWith(prefix) && (names.isEmpty() || names.contains(key.substring(prefix.length())))) {
                Element attribute = add(parent, null, "attributes", null);
                add(attribute, null, "name", key.substring(prefix.length()));
                for (String value : list(key)) {
                    add(attribute, null, "values", value);
                }
            }
        }
    }

    /** The user that the token in the named child stands for. */
    private String user(Element request, String tokenElement) throws Fault {
        String id = text(child(request, tokenElement), "id");
        // A token counts as valid here exactly when the properties file holds a token.<id> key,
        // which also gives its user; no session is looked up, and no token ever expires over time.
        String user = data.getProperty("token." + id);
        if (user == null) {
            throw new Fault("TokenExpired", "Token " + id + " is not valid");
        }
        return user;
    }

    private List<String> list(String key) {
        String value = data.getProperty(key, "");
        return value.isEmpty() ? Collections.emptyList() : Arrays.asList(value.split(","));
    }

    private static Element add(Element parent, String namespace, String name, String text) {
        Element element = (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(namespace, name));
        if (text != null) {
            element.setTextContent(text);
        }
        return element;
    }

    /** The child elements of parent with the given local name, or all of them for null. */
    private static List<Element> children(Node parent, String name) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static Element child(Element parent, String name) {
        List<Element> children = children(parent, name);
        return children.isEmpty() ? null : children.get(0);
    }

    private static String text(Element parent, String name) {
        Element child = child(parent, name);
        return child == null ? null : child.getTextContent();
    }

    /** A fault to answer with: the element name of its detail and its message. */
    private static class Fault extends Exception {
        private final String element;

        Fault(String element, String message) {
            super(message);
            this.element = element;
        }
    }
}

/*
 * Runs against a live endpoint with one stub and one token that every call shares. A fault from a
 * read is printed, and the loop moves on to the next name. A failure in any earlier call ends main
 * with its exception, as does a failure that is not a fault. With fewer than two arguments, main
 * fails before any call is made.
 */
import com.sun.identity.idsvcs.Attribute;
import com.sun.identity.idsvcs.IdServicesException;
import com.sun.identity.idsvcs.IdentityDetails;
import com.sun.identity.idsvcs.IdentityServicesImpl;
import com.sun.identity.idsvcs.IdentityServicesImpl_Stub;
import com.sun.identity.idsvcs.Token;

import java.util.Arrays;

/**
 * Makes each of the five calls: given the endpoint address, a token id and identity names, prints
 * the cookie names and the token's attributes, logs one message and reads each identity.
 */
public class IdentityServicesExample {
    public static void main(String[] args) throws Exception {
        IdentityServicesImpl service = new IdentityServicesImpl_Stub(args[0]);
        Token token = new Token();
        token.setId(args[1]);
        System.out.println("cookie name: " + service.getCookieNameForToken());
        System.out.println("cookie names to forward: " + Arrays.toString(service.getCookieNamesToForward()));
        // Passing null names leaves the attributeNames element out of the request, because the
        // bean serializer skips null members.
        print("token attributes", service.attributes(null, token, Boolean.TRUE).getAttributes());
        // The count is the number of names after the first two arguments; for example, four
        // arguments log "read 2 identities".
        service.log(token, null, "example", "read " + (args.length - 2) + " identities");
        for (int i = 2; i < args.length; i++) {
            try {
                IdentityDetails identity = service.read(args[i], null, token);
                System.out.println(identity.getName() + ": type " + identity.getType() + ", realm " + identity.getRealm() + ", groups " + Arrays.toString(identity.getGroupList().getElements()));
                print("  attributes", identity.getAttributes());
            } catch (IdServicesException e) {
                // Any fault subclass lands here and is named by its simple class name, for example
                // "nobody: ObjectNotFound: No identity named nobody".
                System.out.println(args[i] + ": " + e.getClass().getSimpleName() + ": " + e.getMessage());
            }
        }
    }

    private static void print(String title, Attribute[] attributes) {
        System.out.println(title + ":");
        for (Attribute attribute : attributes) {
            System.out.println("  " + attribute.getName() + " = " + Arrays.toString(attribute.getValues()));
        }
    }
}

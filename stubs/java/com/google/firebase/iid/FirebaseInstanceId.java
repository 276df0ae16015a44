// Stand-in for Firebase's instance id: there is no Firebase server, so no token is ever issued.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** The instance. */
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token: null while none has been issued, which here is always. */
    public String getToken() {
        return null;
    }
}

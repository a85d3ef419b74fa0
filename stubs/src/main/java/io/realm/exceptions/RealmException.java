// Stand-in for Realm 7's io.realm.exceptions.RealmException (in-memory Realm); see README.
package io.realm.exceptions;

/** Generic unchecked Realm error. */
public class RealmException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}

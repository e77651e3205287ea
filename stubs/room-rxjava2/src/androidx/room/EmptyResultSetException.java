// Stand-in for androidx.room:room-rxjava2 2.3.0 (not served by the registry): the error a Single
// query raises when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

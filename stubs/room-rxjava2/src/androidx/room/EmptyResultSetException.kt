// Stand-in for androidx.room:room-rxjava2 (not served here): thrown by generated code when a Single query finds no row.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)

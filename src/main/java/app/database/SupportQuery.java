/*
 * Describes a query by its SQL text plus a way to bind its arguments through a StatementBinder.
 */
package app.database;

import app.callbacks.StatementBinder;

public interface SupportQuery {
    void bindTo(StatementBinder binder);

    String getSql();
}

/*
 * Returns the given holder unchanged, so conversion is an identity step.
 */
package view.compat;

public final class NoOpConverter implements Converter {
    @Override
    public final DatabaseHolder convert(DatabaseHolder obj) {
        return obj;
    }
}

/*
 * Mutable holder for a string, and isNull reports whether value is unset.
 */
package app.ads;

public class OptionalText {
    public String value;

    public boolean isNull() {
        return value == null;
    }
}

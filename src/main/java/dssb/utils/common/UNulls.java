/*
 * Null-default helpers: or returns the given default and orGet the supplier's value, each only
 * when the value is null.
 */
package dssb.utils.common;

import java.util.function.Supplier;

public class UNulls {

    public static <T> T or(T value, T defaultValue) {
        return (value != null) ? value : defaultValue;
    }

    /**
     * The supplier is called only when the value is null.
     */
    public static <T> T orGet(T value, Supplier<T> defaultSupplier) {
        return (value != null) ? value : defaultSupplier.get();
    }

}

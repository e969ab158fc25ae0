/*
 * Static factories for common steps. to and toStr make ordinary operators, so a pipe skips them on
 * null. or, orGet, otherwise and otherwiseGet make null-safe operators that pass the data and a
 * default to UNulls.
 */
package dssb.utils.pipeable.operators;

import dssb.failable.Failable;
import dssb.utils.common.UNulls;
import dssb.utils.pipeable.NullSafeOperator;
import dssb.utils.pipeable.Operator;

import java.util.function.Supplier;

public class Operators {

    public static <T, R, THROWABLE extends Throwable> Operator<T, R, THROWABLE> to(Failable.Function<T, R, THROWABLE> function) {
        return Operator.of(function);
    }

    public static <T> Operator<T, String, RuntimeException> toStr() {
        // Inside a pipe, toString is never called on null, because Operator returns null before
        // applying.
        return Operator.of(Object::toString);
    }

    public static <T> NullSafeOperator<T, T, RuntimeException> or(T defaultValue) {
        return NullSafeOperator.of((t) -> UNulls.or(t, defaultValue));
    }

    public static <T> NullSafeOperator<T, T, RuntimeException> orGet(Supplier<T> defaultSupplier) {
        return NullSafeOperator.of((t) -> UNulls.orGet(t, defaultSupplier));
    }

    /**
     * otherwise and otherwiseGet build the same operators as or and orGet.
     */
    public static <T> NullSafeOperator<T, T, RuntimeException> otherwise(T defaultValue) {
        return NullSafeOperator.of((t) -> UNulls.or(t, defaultValue));
    }

    public static <T> NullSafeOperator<T, T, RuntimeException> otherwiseGet(Supplier<T> defaultSupplier) {
        return NullSafeOperator.of((t) -> UNulls.orGet(t, defaultSupplier));
    }

}

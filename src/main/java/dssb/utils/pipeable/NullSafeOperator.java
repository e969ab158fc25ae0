/*
 * Marks an operator that still runs on null data: Operator's operate methods look for this type
 * and skip their null short-circuit.
 */
package dssb.utils.pipeable;

import dssb.failable.Failable;

@FunctionalInterface
public interface NullSafeOperator<TYPE, RESULT, THROWABLE extends Throwable> extends Operator<TYPE, RESULT, THROWABLE> {

    static <TYPE, RESULT, THROWABLE extends Throwable> NullSafeOperator<TYPE, RESULT, THROWABLE> of(Failable.Function<TYPE, RESULT, THROWABLE> function) {
        return (t) -> function.apply(t);
    }

}

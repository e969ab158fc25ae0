/*
 * Adapts a failable function into a pipeline step. Each operate method takes the raw data out of a
 * Pipeable and returns null early on null data, unless the operator is a NullSafeOperator.
 * Otherwise it applies the function through gracefully().
 */
package dssb.utils.pipeable;

import dssb.failable.Failable;

@FunctionalInterface
public interface Operator<TYPE, RESULT, THROWABLE extends Throwable> extends Failable.Function<TYPE, RESULT, THROWABLE> {

    @Override
    RESULT apply(TYPE value) throws THROWABLE;

    default RESULT operateToResult(Pipeable<TYPE> pipe) {
        TYPE rawData = pipe._data();
        if (this instanceof NullSafeOperator) {} //ok
        else if (rawData == null) return null;
        return gracefully().apply(rawData);
    }

    default Pipeable<RESULT> operateToPipe(Pipeable<TYPE> pipe) {
        TYPE rawData = pipe._data();
        if (this instanceof NullSafeOperator) {} //ok
        else if (rawData == null) return null;
        RESULT rawResult = gracefully().apply(rawData);
        // A result that is already Pipeable is passed on unchanged; any other value, null
        // included, is wrapped in a lambda pipe.
        return (rawResult instanceof Pipeable) ? (Pipeable<RESULT>) rawResult : () -> rawResult;
    }

    static <TYPE, RESULT, THROWABLE extends Throwable> Operator<TYPE, RESULT, THROWABLE> of(Failable.Function<TYPE, RESULT, THROWABLE> function) {
        return (t) -> function.apply(t);
    }

}

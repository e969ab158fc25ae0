/*
 * Turns a pipeline's FailableException into another throwable through a function kept from
 * construction. In this class handle always throws, so RESULT matters only to overrides that
 * return a value.
 */
package dssb.utils.pipeable;

import dssb.failable.FailableException;

import java.util.function.Function;

public class Catch<RESULT, THROWABLE extends Throwable> {

    private Function<FailableException, THROWABLE> throwableFunction;

    public Catch(Function<FailableException, THROWABLE> throwableFunction) {
        this.throwableFunction = throwableFunction;
    }

    /**
     * Throws what the function makes of the exception; subclasses may return a result instead.
     */
    public RESULT handle(FailableException exception) throws THROWABLE {
        throw throwableFunction.apply(exception);
    }

}

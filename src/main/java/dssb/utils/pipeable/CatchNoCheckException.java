/*
 * Handles pipeline failures without checked exceptions by turning a FailableException into a
 * result through the supplied function.
 */
package dssb.utils.pipeable;

import dssb.failable.FailableException;

import java.util.function.Function;

public class CatchNoCheckException<RESULT> extends Catch<RESULT, RuntimeException> {

    private Function orFunction;

    public <R extends RESULT, THROWABLE extends Throwable> CatchNoCheckException(Function<FailableException, R> orFunction) {
        super(null);
        this.orFunction = orFunction;
    }

    @Override
    public RESULT handle(FailableException exception) {
        // With no function, every failure becomes a null result instead of being rethrown.
        if (orFunction == null) return null;
        else return (RESULT) orFunction.apply(exception);
    }
}

/*
 * Turns a caught FailableException into a fallback result by applying the given function, passing
 * null to the Catch constructor.
 */
package dssb.utils.pipeable;

import dssb.failable.FailableException;

import java.util.function.Function;

public class CatchWithOr<RESULT> extends Catch<RESULT, RuntimeException> {

   private Function orFunction;

   public <R extends RESULT, THROWABLE extends Throwable> CatchWithOr(Function<FailableException, R> orFunction) {
      super(null);
      this.orFunction = orFunction;
   }

   @Override
   public RESULT handle(FailableException exception) {
      // With no function supplied, handling yields null instead of throwing.
      if (orFunction == null) return null;
      return (RESULT) orFunction.apply(exception);
   }

}

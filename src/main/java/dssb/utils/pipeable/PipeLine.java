/*
 * Chains operators into a single operator. apply feeds the input through each step in order,
 * rewraps every intermediate value as a pipe, and returns the last step's raw result. A
 * FailableException from any step goes to the catch handler if one was set; otherwise it is
 * rethrown. The Builder gathers the steps, and build or buildWith copy them into a new PipeLine.
 */
package dssb.utils.pipeable;

import dssb.failable.FailableException;

import java.util.ArrayList;
import java.util.List;

public class PipeLine<TYPE, RESULT, THROWABLE extends Throwable>
        implements Operator<TYPE, RESULT, THROWABLE> {

    private List<Operator> operators = new ArrayList<>();
    private Catch<RESULT, THROWABLE> catchHandler = null;

    private PipeLine(List<Operator> operators, Catch<RESULT, THROWABLE> catchHandler) {
        this.operators.addAll(operators);
        this.catchHandler = catchHandler;
    }

    @Override
    public RESULT apply(TYPE value) throws THROWABLE {
        // An empty list yields null instead of passing the input through.
        if (operators.isEmpty()) return null;
        try {
            Object pipe = value;
            // When a step that is not null-safe gets null data, its operateToPipe returns null,
            // and Pipe.of wraps that as a pipe holding null. Later steps that are not null-safe
            // then return null too, until a NullSafeOperator such as one made by Operators.or
            // replaces it.
            for (int o = 0; o < operators.size() - 1; o++) {
                Operator operator = operators.get(o);
                pipe = operator.operateToPipe(Pipe.of(pipe));
            }
            Operator lastOperator = operators.get(operators.size() - 1);
            return (RESULT) lastOperator.operateToResult(Pipe.of(pipe));
        } catch (FailableException e) {
            if (catchHandler == null) throw e;
            else return catchHandler.handle(e);
        }
    }



    public static <TYPE, RESULT, THROWABLE extends Throwable> Builder<TYPE, RESULT, RuntimeException> startingWith(Operator<TYPE, RESULT, THROWABLE> firstOperator) {
        return new Builder<>(firstOperator);
    }

    public static class Builder<TYPE, RESULT, THROWABLE extends Throwable> {

        private List<Operator> operators = new ArrayList<>();

        private Builder(Operator operator) {
            operators.add(operator);
        }

        public <TARGET, OPERATOR_THROWABLE extends Throwable> Builder<TYPE, TARGET, RuntimeException> next(Operator<RESULT, TARGET, OPERATOR_THROWABLE> operator) {
            // next never changes this builder: the new builder gets its own copied list, so one
            // prefix can branch into several pipelines.
            Builder newBuilder = new Builder<>(operators.get(0));
            newBuilder.operators = new ArrayList<>();
            newBuilder.operators.addAll(this.operators);
            newBuilder.operators.add(operator);
            return newBuilder;
        }

        public PipeLine<TYPE, RESULT, RuntimeException> build() {
            return new PipeLine<>(operators, null);
        }

        public PipeLine<TYPE, RESULT, THROWABLE> buildWith(Catch<RESULT, THROWABLE> catchHandler) {
            return new PipeLine<>(operators, catchHandler);
        }

        public PipeLine<TYPE, RESULT, RuntimeException> buildWith(CatchNoCheckException<RESULT> catchHandler) {
            return new PipeLine<>(operators, catchHandler);
        }

    }

}

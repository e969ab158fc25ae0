/*
 * Declares a function type whose apply may throw a chosen Throwable. gracefully() adapts it to a
 * plain java.util.function.Function by wrapping every throwable, checked or not, in the unchecked
 * FailableException.
 */
package dssb.failable;

public interface Failable {

    @FunctionalInterface
    interface Function<TYPE, RESULT, THROWABLE extends Throwable> {

        RESULT apply(TYPE value) throws THROWABLE;

        /**
         * Whatever apply throws comes out as a FailableException with it as the cause.
         */
        default java.util.function.Function<TYPE, RESULT> gracefully() {
            return value -> {
                try {
                    return apply(value);
                } catch (Throwable throwable) {
                    throw new FailableException(throwable);
                }
            };
        }

    }

}

/*
 * Unchecked carrier of a failure, which keeps the original throwable as its cause.
 */
package dssb.failable;

public class FailableException extends RuntimeException {

    public FailableException(Throwable cause) {
        super(cause);
    }

}

/*
 * Exercises the pipeline API from outside: single operators on a Pipe, null handling, default
 * operators, builders reused as shared prefixes, and catches that recover from or rethrow a
 * failing step. Most cases build on failing(), so every catch meets the same checked IOException.
 */
package dssb.utils.pipeable;

import dssb.failable.FailableException;
import dssb.utils.pipeable.operators.Operators;
import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.*;

public class PipeLineTest {

    /**
     * A single shared instance, so tests can use assertSame to prove a cause is the very exception
     * the step threw.
     */
    private static final IOException BROKEN = new IOException("broken");

    // The first step fails on an empty string with a checked exception.
    private static PipeLine.Builder<String, String, RuntimeException> failing() {
        return PipeLine.startingWith(Operators.to((String s) -> {
            if (s.isEmpty()) throw BROKEN;
            return s;
        })).next(Operators.toStr());
    }

    @Test
    public void operatorAppliesFunction() {
        Operator<String, Integer, RuntimeException> length = Operators.to(String::length);
        assertEquals(Integer.valueOf(3), length.operateToResult(Pipe.of("abc")));
        assertEquals(Integer.valueOf(3), length.operateToPipe(Pipe.of("abc"))._data());
        // A plain Operator is expected to skip its function on null and yield null; calling the
        // function would fail the test.
        assertNull(Operator.of((String s) -> { throw new AssertionError(); }).operateToResult(Pipe.of(null)));
        Pipeable<String> piped = Pipe.of("x");
        // When the function already returns a Pipeable, operateToPipe must hand back that same
        // object and not wrap it again.
        assertSame(piped, Operator.of((String s) -> piped).operateToPipe(Pipe.of("y")));
    }

    @Test
    public void toStrGivesTextAndKeepsNull() {
        PipeLine<Integer, String, RuntimeException> text = PipeLine.startingWith(Operators.<Integer>toStr()).build();
        assertEquals("42", text.apply(42));
        // A null input gives null, not the text "null".
        assertNull(text.apply(null));
    }

    @Test
    public void defaultsReplaceNullOnly() {
        // Unlike a plain Operator, a NullSafeOperator is expected to call its function with null.
        assertEquals("none", NullSafeOperator.of((String s) -> s == null ? "none" : s).operateToResult(Pipe.of(null)));
        for (NullSafeOperator<String, String, RuntimeException> orDefault : Arrays.asList(Operators.or("d"),
                Operators.orGet(() -> "d"), Operators.otherwise("d"), Operators.otherwiseGet(() -> "d"))) {
            assertEquals("d", orDefault.operateToResult(Pipe.of(null)));
            assertEquals("v", orDefault.operateToResult(Pipe.of("v")));
        }
    }

    @Test
    public void nullPassesStepsUntilNullSafeOne() {
        PipeLine<String, String, RuntimeException> pipeline = PipeLine.startingWith(Operators.to((String s) -> (String) null))
                .next(Operators.to(String::trim)).next(Operators.or("none")).next(Operators.to(String::toUpperCase)).build();
        // Trace: the first step returns null, trim is skipped, or turns null into "none", and
        // toUpperCase gives "NONE".
        assertEquals("NONE", pipeline.apply("x"));
    }

    @Test
    public void branchesFromOnePrefixShareNoSteps() {
        PipeLine.Builder<String, Integer, RuntimeException> prefix = PipeLine.startingWith(Operators.to(String::length));
        // Calling next twice on one builder must keep the branches apart: "abc" gives 3, doubled
        // 6, plus one 4, and the bare prefix still 3.
        PipeLine<String, Integer, RuntimeException> doubled = prefix.next(Operators.to(n -> n * 2)).build();
        PipeLine<String, Integer, RuntimeException> plusOne = prefix.next(Operators.to(n -> n + 1)).build();
        assertEquals(Integer.valueOf(6), doubled.apply("abc"));
        assertEquals(Integer.valueOf(4), plusOne.apply("abc"));
        assertEquals(Integer.valueOf(3), prefix.build().apply("abc"));
    }

    @Test
    public void failingStepThrowsWithItsCause() {
        // With no catch, a FailableException whose cause is BROKEN itself is expected; an
        // unchecked NumberFormatException is wrapped the same way.
        assertSame(BROKEN, assertThrows(FailableException.class, () -> failing().build().apply("")).getCause());
        PipeLine<String, Integer, RuntimeException> parse = PipeLine.startingWith(Operators.to((String s) -> Integer.parseInt(s))).build();
        assertTrue(assertThrows(FailableException.class, () -> parse.apply("x")).getCause() instanceof NumberFormatException);
    }

    @Test
    public void catchesRecoverOrRethrow() {
        // A catch acts only on failure, so "ok" passes through unchanged.
        assertEquals("ok", failing().buildWith(new CatchWithOr<>(e -> "or")).apply("ok"));
        assertEquals("or broken", failing().buildWith(new CatchWithOr<>(e -> "or " + e.getCause().getMessage())).apply(""));
        // A null function in either recovering catch is expected to yield null rather than fail.
        assertNull(failing().buildWith(new CatchWithOr<>(null)).apply(""));
        assertEquals("no check broken", failing().buildWith(new CatchNoCheckException<>(e -> "no check " + e.getCause().getMessage())).apply(""));
        assertNull(failing().buildWith(new CatchNoCheckException<>(null)).apply(""));
        PipeLine<String, String, RuntimeException> rethrowing = failing().buildWith(new Catch<>(e -> new IllegalStateException(e.getCause())));
        assertSame(BROKEN, assertThrows(IllegalStateException.class, () -> rethrowing.apply("")).getCause());
    }

}

/*
 * Checks that gracefully() passes results through unchanged, and that a checked IOException from
 * apply comes out as a FailableException whose cause is that same instance.
 */
package dssb.failable;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.*;

public class FailableTest {

    @Test
    public void gracefullyWrapsWhatApplyThrows() {
        IOException broken = new IOException();
        Failable.Function<String, Integer, IOException> length = s -> {
            if (s.isEmpty()) throw broken;
            return s.length();
        };
        assertEquals(Integer.valueOf(2), length.gracefully().apply("ab"));
        assertSame(broken, assertThrows(FailableException.class, () -> length.gracefully().apply("")).getCause());
    }

}

/*
 * Checks how Pipe wraps values. of wraps a value once and returns an existing Pipeable as is.
 * streamOf gives a sequential stream in order, and an empty one for a null Iterable. An IPipe
 * serves as its own pipe.
 */
package dssb.utils.pipeable;

import dssb.utils.pipeable.operators.Operators;
import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.*;

public class PipeTest {

    /**
     * An IPipe with no members, enough to test that such a type is its own data.
     */
    static class Node implements IPipe<Node> {}

    @Test
    public void ofWrapsValueAndKeepsPipeable() {
        Pipeable<String> pipe = Pipe.of("a");
        assertEquals("a", pipe._data());
        assertSame(pipe, Pipe.of(pipe));
    }

    @Test
    public void streamOfStreamsItemsInOrder() {
        Stream<String> listed = Pipe.streamOf(Arrays.asList("a", "b"))._data();
        assertFalse(listed.isParallel());
        assertEquals(Arrays.asList("a", "b"), listed.collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 2, 3), Pipe.streamOf(1, 2, 3)._data().collect(Collectors.toList()));
        assertEquals(0, Pipe.streamOf((Iterable<String>) null)._data().count());
    }

    @Test
    public void iPipeIsItsOwnData() {
        Node node = new Node();
        assertSame(node, Pipe.of(node));
        assertSame(node, PipeLine.startingWith(Operators.to((Node n) -> n)).build().apply(node));
    }

}

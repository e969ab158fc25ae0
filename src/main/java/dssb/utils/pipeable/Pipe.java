/*
 * Wraps single values, iterables and arrays as Pipeable instances.
 */
package dssb.utils.pipeable;

import java.util.Arrays;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface Pipe {

    static <TYPE> Pipeable<TYPE> of(TYPE data) {
        // An existing Pipeable is returned as is, so pipes never nest; any other value, null
        // included, becomes a lambda returning it.
        if (data instanceof Pipeable) return (Pipeable<TYPE>) data;
        else return () -> data;
    }

    static <TYPE> Pipeable<Stream<TYPE>> streamOf(Iterable<TYPE> iterable) {
        // A null iterable gives an empty stream instead of failing.
        return Pipe.of((iterable == null) ? Stream.empty() : StreamSupport.stream(iterable.spliterator(), false));
    }

    @SafeVarargs
    static <TYPE> Pipeable<Stream<TYPE>> streamOf(TYPE... array) {
        return Pipe.of(Arrays.stream(array));
    }

}

/*
 * Lets a pipeline read a wrapped value through _data().
 */
package dssb.utils.pipeable;

@FunctionalInterface
public interface Pipeable<TYPE> {

    TYPE _data();

}

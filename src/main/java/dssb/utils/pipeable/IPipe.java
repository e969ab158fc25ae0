/*
 * Lets an object act as its own pipe by returning itself as the data.
 */
package dssb.utils.pipeable;

public interface IPipe<TYPE extends Pipeable<TYPE>> extends Pipeable<TYPE> {

    @Override
    default TYPE _data() { return (TYPE) this; }

}

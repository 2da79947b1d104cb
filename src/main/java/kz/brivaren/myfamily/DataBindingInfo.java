/*
 * Declares an empty public class with only an explicit no-argument constructor.
 */
package kz.brivaren.myfamily;

public class DataBindingInfo {

    public DataBindingInfo() {

    }
}

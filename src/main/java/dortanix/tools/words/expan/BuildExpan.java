/*
 * Declares an empty public class that holds no fields or methods.
 */
package dortanix.tools.words.expan;

public class BuildExpan {

}

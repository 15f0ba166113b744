/*
 * Declares one contract: an object that reports its size as an int.
 */
package app.contract;

public interface Countable {
    int count();
}

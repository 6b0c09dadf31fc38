/*
 * Contract with two methods: matches tests any Object and getItem returns an Object.
 */
package app.matching;

public interface ItemMatcher {

    boolean matches(Object item);

    Object getItem();
}

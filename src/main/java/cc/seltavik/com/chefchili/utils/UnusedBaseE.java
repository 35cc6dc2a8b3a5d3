/*
 * Declares an empty abstract class with no fields or methods.
 */
package cc.seltavik.com.chefchili.utils;

public abstract class UnusedBaseE {
}

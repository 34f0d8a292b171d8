/*
 * Empty final class with no members; it cannot be subclassed.
 */
package org.welsalor.fmbase;

public final class Reserved {
}

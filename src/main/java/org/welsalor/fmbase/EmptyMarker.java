/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package org.welsalor.fmbase;

class EmptyMarker {
}

/*
 * Declares an empty package-private class that adds no members of its own.
 */
package org.welsalor.fmbase;

class ResourceStub
{	
}

/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package org.welsalor.base.activity;

class ActivityHelper {

}

/*
 * Holds five int constants whose values run consecutively from 2131165184 in declared order.
 */
package org.welsalor.fmbase;

public final class RawRes
{
	public static final int sortedhz = 2131165184;
	public static final int sortedpy = 2131165185;
	public static final int tempexcel = 2131165186;
	public static final int temppowerpoint = 2131165187;
	public static final int tempword = 2131165188;
}

/*
 * Holds four int constants, consecutive from 2131099648 (defaultfolder) to 2131099651
 * (privacy_preference).
 */
package org.welsalor.fmbase;

public final class XmlRes
{
	public static final int defaultfolder = 2131099648;
	public static final int mimetypes = 2131099649;
	public static final int preference = 2131099650;
	public static final int privacy_preference = 2131099651;
}

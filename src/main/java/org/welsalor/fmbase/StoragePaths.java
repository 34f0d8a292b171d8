/*
 * Fixed storage locations and category names held as static fields, plus an existence check that
 * also accepts null.
 */
package org.welsalor.fmbase;

import java.io.File;

public class StoragePaths {
	public static final File[] storageRoots = {new File("/mnt/sdcard"), new File("/mnt/sdcard1")};
	public static final File gpsMapDir = new File("/mnt/sdcard/gpsmap");
	public static final File libraryDir = new File("/mnt/sdcard/LeZone Library");
	public static final String[] categoryNames = {"Music", "Videos", "Photos", "E-books", "Office", "Copyback"};
	public static String[] extraNames = null;
	private static File localDir = new File("/mnt/sdcard/local");
	private static File cachedDir = null;
	
	
	/**
	 * Returns false for null instead of throwing.
	 */
	public static boolean fileExists(File file){
	    return file != null && file.exists();
	}
    
}

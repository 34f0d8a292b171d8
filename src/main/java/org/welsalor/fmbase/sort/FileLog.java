/*
 * Logging wrapper that prefixes each message with its tag in brackets. It writes under the fixed
 * tag FileManager, but only for enabled tags.
 */
package org.welsalor.fmbase.sort;

import android.util.Log;

public final class FileLog {

	public static int verbose(String tag,String msg){
		msg= "["+tag+"]  "+msg;
		return isEnabled(tag) ? Log.v("FileManager", msg) : -1;
	}

	public static int error(String tag,String msg,Throwable tr){
		msg= "["+tag+"]  "+msg;
		return isEnabled(tag) ? Log.e("FileManager", msg,tr) : -1;
	}
	
	/**
	 * Only the tag CFJ, in any case, is enabled; other tags return -1, so calls tagged FileUtils
	 * or MimeTypeParser log nothing.
	 */
	private static boolean isEnabled(String tag){
		
		if("CFJ".equalsIgnoreCase(tag)){
			
			return true;
		}
		return false;
	}
		
	public static int debug(String tag,String msg){
		msg= "["+tag+"]  "+msg;
		if(isEnabled(tag)){
			return Log.d("FileManager", msg);
		}else{
			return -1;
		}		
	}

	public static int info(String tag,String msg){
		msg= "["+tag+"]  "+msg;
		return isEnabled(tag) ? Log.i("FileManager", msg) : -1;
	}

	public static int errorMessage(String tag,String msg){
		msg= "["+tag+"]  "+msg;
		return isEnabled(tag) ? Log.e("FileManager", msg) : -1;
	}
	
}

/*
 * Map from file extension to mimetype string, filled by MimeTypeParser and queried by file name.
 */
package org.welsalor.fmbase.sort;

import java.util.HashMap;
import java.util.Map;

public class MimeTypeRegistry {

	private Map extensionMap = null;


	public MimeTypeRegistry() {
		if (extensionMap == null) {
			extensionMap = new HashMap();
		}
	}

	public String getMimeType(String name) {
		String extension;
		extension = FileUtils.getExtension(name);
		FileLog.debug("tag", "========================="+extension);
		String str = (String)extensionMap.get(extension);
	
		// An unmapped extension yields the fixed string fileBrowserNoMimetype rather than null.
		if(str==null){
			str = "fileBrowserNoMimetype";
		}
		FileLog.debug("tag", "========================="+str);
		return str;
	}
	
	public void addMapping(String extension, String mimeType) {
		extensionMap.put(extension, mimeType);
	}
}

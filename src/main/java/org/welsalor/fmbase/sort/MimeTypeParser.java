/*
 * Builds a MimeTypeRegistry from a pull parser over an XML resource. Each type element adds an
 * extension-to-mimetype mapping, and each dir element adds a mimetype-to-defaultfolder mapping
 * into the same map. Other elements are ignored.
 */
package org.welsalor.fmbase.sort;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MimeTypeParser {
	private MimeTypeRegistry mimeTypes;
	private XmlPullParser parser;

	private void readDefaultFolder(){
		FileLog.debug("MimeTypeParser", "addDefaultFolderStart");
		String defaultFolder;
		String icon;
		// The key here is the mimetype attribute, so dir entries share the map with extension
		// keys.
		defaultFolder = parser.getAttributeValue(null, "defaultfolder");
		icon = parser.getAttributeValue(null, "mimetype");		
		mimeTypes.addMapping(icon, defaultFolder);
	}

	private void readExtension() {
		String extension;
		String mimeType;
		extension = parser.getAttributeValue(null, "extension");
		mimeType = parser.getAttributeValue(null, "mimetype");
		mimeTypes.addMapping(extension, mimeType);
	}

	/**
	 * Call this form first; parse() on its own relies on a parser already set by this method.
	 */
	public MimeTypeRegistry parse(XmlResourceParser par) throws IOException, XmlPullParserException {
		parser = par;
		return parse();
	}

	public MimeTypeRegistry parse() throws IOException, XmlPullParserException {
		int eventType;
		String name;
		mimeTypes = new MimeTypeRegistry();		
		eventType = parser.getEventType();

		// Walks events from the parser's current position; getName is read for every event but
		// used only on start tags.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			name = parser.getName();

			if (eventType == XmlPullParser.START_TAG) {
				if (name.equals("MimeTypes")) {
				} else if (name.equals("type")) {
					readExtension();
				} else if (name.equals("dir")) {
					readDefaultFolder();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (name.equals("MimeTypes")) {
				}
			}

			eventType = parser.next();
		}

		return mimeTypes;
	}
}

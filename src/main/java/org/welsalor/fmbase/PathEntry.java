/*
 * Serializable record of one browse step: a type code, a path, an optional label and a settable
 * index.
 */
package org.welsalor.fmbase;

import java.io.Serializable;

public class PathEntry implements Serializable{
	private int type;
	private int index;
	private String path;
	private String label;
		
	public PathEntry (int type, String path){
		// The label stays null for entries made this way.
		this(type, path, null);
	}
	public PathEntry (int type, String path, String label) {
		this.type=type;
		this.path=path;
		this.label = label;
	}
	/**
	 * The index is not carried over, so the copy's index is 0; clone delegates here and drops it
	 * too.
	 */
	public PathEntry copy() {
		return new PathEntry(type, path, label);
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getType () {
		return type;
	}
	public String getPath(){
		return path;
	}
	@Override
	public Object clone() {
		return copy();
	}
	public String getLabel() {
		return label;
	}
	public int getIndex() {
		return index;
	}	
	
}

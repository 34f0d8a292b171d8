/*
 * Converts a single character to pinyin using two raw resources, each with one entry per line,
 * loaded lazily into static lists. One list holds the sorted characters and the other holds their
 * pinyin at matching indexes. toPinyin binary-searches the character list and returns the entry at
 * the same index. The constructor must run first because it stores the Context that the loaders
 * read from.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.welsalor.fmbase.RawRes;

/**
 * 汉字转换拼音
 * 将一个字符转换成拼音, 单字节字符返回其小写形式, 字典中没有的字符返回空字符串
 */
public class PinyinConverter {
	/**
	 * Static and parallel: line i of sortedhz pairs with line i of sortedpy, shared by all
	 * instances.
	 */
	private static ArrayList hanzi = null;
    private static ArrayList pinyin = null;
    /**
     * Set on every constructor call; the loaders dereference it, so a context that is null or was
     * never set fails on the first load.
     */
    private static Context context;

    
	public PinyinConverter(Context con) throws IOException {
		super();
		context = con;
		if (hanzi == null) {
            loadHanzi();
        }
        if (pinyin == null) {
            loadPinyin();
        }
	}
	
	public static String toPinyin(char han) throws IOException {
        String py = null;
        String chr = String.valueOf(han);
        
        // A character that encodes to one UTF-8 byte is ASCII, so 'A' returns "a" without touching
        // the lists.
        if (chr.getBytes("UTF-8").length == 1) { //英文字符
            return chr.toLowerCase();
        }
        loadHanzi();
        
        int index = biSearch(chr);
        
        // A negative index means the character is absent, which leaves py null so that an empty
        // string is returned.
        if (index >= 0) {
            loadPinyin();
            py = (String) pinyin.get(index);
        }
        
        if (py == null) {
            py = "";
        }
        
        return py;
    }

    private static void loadHanzi() throws IOException {
        if (hanzi == null) {
        	InputStream is = context.getResources().openRawResource(RawRes.sortedhz);        	
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader b = new BufferedReader(isr);
            String tmp = "";
            hanzi = new ArrayList();
            try {
                while ((tmp = b.readLine()) != null) {
                    hanzi.add(tmp);
                }
            } finally {
                b.close();
            }
        }
    }

    private static void loadPinyin() throws IOException {
        if (pinyin == null) {
        	InputStream is = context.getResources().openRawResource(RawRes.sortedpy);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader b = new BufferedReader(isr);
            String tmp = "";
            pinyin = new ArrayList();
            try {
                while ((tmp = b.readLine()) != null) {
                    pinyin.add(tmp);
                }
            } finally {
                b.close();
            }
        }
    }
    
    /**
     * Requires hanzi to be sorted in String.compareTo order. For example, with three entries, mid
     * starts at 1 and each comparison halves the range until li passes hi.
     */
    private static int biSearch(String chr) {
        int li = 0;
        int hi = hanzi.size() - 1;

        while (li <= hi) {
            int mid = (li + hi) / 2;
            int result = ((String) hanzi.get(mid)).compareTo(chr);
            if (result < 0) {
                li = mid + 1;
            } else if (result > 0) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return -1;
    }
    
    /**
     * 判斷字符是否 漢字
     */
    public static boolean isChinese(char c) {
    	// Inclusive range U+4E00 to U+9FA5 of CJK unified ideographs; characters outside it,
    	// including extension blocks, return false.
    	if (c >= 0x4E00 && c <= 0x9FA5)
    		return true;
    	return false;
    }

}

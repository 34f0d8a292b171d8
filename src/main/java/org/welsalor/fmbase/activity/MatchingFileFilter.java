/*
 * File filter for directory listings that keeps every directory and keeps a file only when its
 * mime type contains a match for the pattern.
 */
package org.welsalor.fmbase.activity;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

import org.welsalor.fmbase.sort.FileUtils;

class MatchingFileFilter implements FileFilter {
    final FileBrowser browser;
    final Pattern pattern;

    MatchingFileFilter(FileBrowser browser, Pattern pattern) {
        this.browser = browser;
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        String mimetype = FileUtils.getMimeTypeOfFile(file);
        if (null == mimetype) {
            // A file with no known type is tested as "unknown file", so a pattern such as
            // "unknown" would keep it.
            mimetype = "unknown file";
        }
        // Directories always pass; files must match the mime type pattern
        if (file.isDirectory()) {
            return true;
        } else if (file.isFile()) {
            // find matches anywhere in the string, e.g. pattern "image/" accepts "image/png".
            return pattern.matcher(mimetype).find();
        } else {
            return false;
        }
    }
}

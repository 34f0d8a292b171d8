/*
 * File filter that accepts only entries for which File.isHidden returns false.
 */
package org.welsalor.fmbase.sort;

import java.io.File;
import java.io.FileFilter;

final class NonHiddenFileFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return !pathname.isHidden();
    }
}

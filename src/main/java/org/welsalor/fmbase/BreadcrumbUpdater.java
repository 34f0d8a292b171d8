/*
 * Builds the breadcrumb text for the browser's location view each time the browse history reports
 * a change. onPathChanged walks the history's entries, putting each piece in front of the text
 * built so far, so the first entry read ends up rightmost. A type-0 entry adds the full absolute
 * path and stops the walk. Sub-folder names and search labels are shortened past 21 characters.
 */
package org.welsalor.fmbase;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.ListIterator;

import org.welsalor.fmbase.activity.FileBrowser;

public class BreadcrumbUpdater implements PathListener {
	private FileBrowser browser;
	private StorageHelper pathStore = null;

	public BreadcrumbUpdater(FileBrowser browser) {
		this.browser = browser;
		pathStore = StorageHelper.getInstance((Context) null);
		return;
	}

	@Override
	public void onPathChanged(BrowseHistory history) {
		StringBuilder path = new StringBuilder();
		ListIterator<PathEntry> entries = history.entryIterator();
		// Entry types: 0 = absolute directory (stops the walk), 1 = sub folder, 2 = search result
		while(entries.hasNext()) {
			PathEntry entry = entries.next();
			if(entry.getType() == 0) {
				File cur = new File(entry.getPath());
				// Root "/" is kept as is so it doesn't become "//"; any other absolute path gets a
				// trailing slash.
				path.insert(0, (cur.getAbsolutePath().equalsIgnoreCase("/") ? cur.getAbsolutePath() : cur.getAbsolutePath() + "/"));
				break;
			} else if(1 == entry.getType()) {
				File last = new File(entry.getPath());
				if(last != null) {
					if(last.getName().length() > 21) {
						// Names over 21 characters keep their first 18 plus ".../", so a
						// 30-character name shows as 22 characters.
						path.insert(0, last.getName().subSequence(0, 18) + ".../");
					} else {
						path.insert(0, last.getName() + "/");
					}
				}
				continue;
			} else if (2 == entry.getType()) {
				if(entry.getPath() != null && new File(entry.getPath()) != null) {
					String term = String.format(browser.getString(StringRes.hb_search_fmt), entry.getLabel());
					if(term.length() > 21) {
						// Cuts the label by the overshoot plus 3: a 30-character term removes
						// 30-21+3=12 label characters before the too-long format is applied.
						String tmpLable = entry.getLabel().subSequence(0, entry.getLabel().length() - (term.length() - 21 + 3)).toString();
						term = String.format(browser.getString(StringRes.hb_search_fmt_too_long), tmpLable);
					}
					path.insert(0, term + "/");
				}
				continue;
			}
			// Any type other than 0, 1 or 2 ends the walk.
			break;
		}
		String title = path.toString();
		// Empty text leaves the view's visibility and text unchanged.
		if(title != null && title.length() > 0) {
			browser.locationView.setVisibility(View.VISIBLE);
			browser.locationView.setText(title);
		}
		return;
	}

}

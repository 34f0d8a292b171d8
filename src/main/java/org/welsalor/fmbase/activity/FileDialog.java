/*
 * Lets the user walk the directory tree one folder at a time. navigateTo records the target and
 * calls loadDirectory, which rebuilds the rows and the parallel paths list from the folder's
 * visible subdirectories. Row clicks and the Back key feed navigateTo again. Below the root, the
 * rows are "/" and "../" followed by the subfolders in name order. A scroll position saved when
 * leaving a folder downward is reapplied when the user comes back up to it, and the start folder
 * comes from the START_PATH extra, else the root.
 */
package org.welsalor.fmbase.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.StringRes;

/**
 * This is an activity class which lists the directories under the specified initial path.
 */

public class FileDialog extends ListActivity {

    private String currentDir = "/"; //表示当前路径
    private ArrayList entries;
    /**
     * Target path for each row, kept in the same order as entries, because onListItemClick looks
     * up the clicked position here.
     */
    private List paths = null;
    /**
     * Maps a folder path to the row position last clicked in it, recorded when descending from
     * that folder.
     */
    private HashMap scrollPositions = new HashMap();
    /**
     * Set by loadDirectory only when the folder shown is below the root.
     */
    private String parentDir;
    private Button okButton;
    private TextView pathView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.file_dialog_main);
        getListView();
        pathView = (TextView) findViewById(IdRes.path);
        okButton = (Button)findViewById(IdRes.okBtn);

        okButton.setOnClickListener(new OpenButtonClickListener(this));
        Button btn = (Button) findViewById(IdRes.cancalBtn);
        btn.setOnClickListener(new CancelButtonClickListener(this));

        String initPath = getIntent().getStringExtra(  "START_PATH" );
        if ( initPath != null ){
            navigateTo(initPath);
        }else{
            navigateTo("/");
        }


    }

    protected void onPathSelected( String path ){

    }

    /**
     * The keys "key" and "image" must match the from-columns given to the SimpleAdapter, or the
     * row shows nothing.
     */
    private void addEntry(String displayName, int imageCode) {

        HashMap item = new HashMap();
        item.put( "key", displayName);
        item.put( "image", imageCode );
        entries.add(item);

    }

    String currentPath;
    private void navigateTo(String path) {
        //when going up, restore the saved scroll position
        currentPath = path;
        // Only the parent of the directory on screen counts as going up, for example "/sdcard"
        // after "/sdcard/music"; the root row from deeper down does not.
        boolean up = path.length()<currentDir.length() && path.equals(parentDir);
        // Read before loadDirectory runs, since loadDirectory replaces parentDir with the parent
        // of the new folder.
        Integer position = (Integer) scrollPositions.get(parentDir);
        loadDirectory(path);
        if ( (position!=null) && up ){
            getListView().setSelection(position);
        }
    }

    private void loadDirectory(String path) {

        this.currentDir = path;
        List item = new ArrayList();
        paths = new ArrayList();
        entries = new ArrayList();

        // listFiles returns null for a missing or unreadable path, and then the dialog falls back
        // to the root.
        File f = new File(currentDir);
        File[] files = f.listFiles();

        if(files==null) {
            currentDir = "/";
            f = new File(currentDir);
            files=f.listFiles();
        }

        this.pathView.setText( getText( StringRes.current_path ) + currentDir);

        // These two fixed rows mean that subfolder rows start at position 2 below the root and at
        // position 0 at the root.
        if(!currentDir.equals("/")) {

            item.add("/");
            addEntry("/",DrawableIds.window);
            paths.add("/");

            item.add("../");
            addEntry("../",DrawableIds.window);
            // For example, "/sdcard/music" gives "/sdcard" for the "../" row.
            paths.add(f.getParent());
            parentDir = f.getParent();
        }

        // Both maps are keyed by name, so display names and paths sort the same way and stay
        // aligned row by row. Plain files and hidden folders are skipped.
        TreeMap dirList = new TreeMap();
        TreeMap fileList = new TreeMap();

        for(File file : files) {
            if(!file.isDirectory()||file.isHidden()) continue;
            String name = file.getName();
            dirList.put(name, name);
            fileList.put(name,file.getPath());
        }
        item.addAll(dirList.tailMap("").values());
        paths.addAll(fileList.tailMap("").values());

        // The adapter keeps a reference to the entries list, so the rows added below still show
        // up.
        SimpleAdapter fileListAdapter = new SimpleAdapter(this, entries,  LayoutRes.file_dialog_row,
                                                          new String[] { "key", "image" }, new int[] { IdRes.fdrowtext, IdRes.fdrowimage } );

        for ( Object o : dirList.tailMap("").values() ){
            addEntry((String)o,DrawableIds.window);
        }

        fileListAdapter.notifyDataSetChanged();
        this.setListAdapter(fileListAdapter);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled;

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Below the root, Back goes to the parent folder, and at the root the activity handles
            // Back as usual.
            if (!currentDir.equals("/")) {
                navigateTo(parentDir);
                handled = true;
            } else {
                handled = super.onKeyDown(keyCode, event);
            }

        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {

        // The position indexes paths directly, so it depends on loadDirectory building paths and
        // entries in the same order.
        File file = new File((String)paths.get(position));

        if (file.isDirectory()) {
            if(file.canRead()) {
                // Saved so that navigateTo can restore this row when the user returns up to the
                // current folder.
                scrollPositions.put(currentDir,position);
                navigateTo((String)paths.get(position));
            } else {
                // An unreadable folder is only reported, and the dialog stays where it is.
                new CustomAlertBuilder( this)
                        .setMessage("[" + file.getName() + "] " + this.getText(StringRes.cant_read_folder))
                        .setPositiveButton("OK", new EmptyDialogClickListener( this ))
                        .show();
            }
        }
    }
}

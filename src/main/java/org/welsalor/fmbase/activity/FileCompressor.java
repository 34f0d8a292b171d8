/*
 * Runs one archive job, compression for request code 5 or decompression for request code 6, as set
 * out in the launching intent's extras. onCreate builds three progress dialogs. onResume reads the
 * request code, forms the archive path from "toDir" plus "rarname" or "filename", checks storage
 * and asks before overwriting an existing target. doAction then shows the work dialog and starts
 * an ArchiveWorker. The listeners, handler, start task and worker all receive this activity, so
 * they can reach its package-private fields. onStop dismisses every dialog and cancels the worker.
 */
package org.welsalor.fmbase.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Window;
import android.widget.CheckBox;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

public class FileCompressor extends Activity {
    
    /**
     * Stays -1 until onResume reads "request_code" from the extras; 5 means compress and 6 means
     * decompress.
     */
    int requestCode = -1;
    
    Bundle extras = null;
    
    Intent intent = null;
    
    /**
     * While true, onResume returns at once without reading extras or starting anything, so a later
     * resume does not set up a second job.
     */
    boolean handled = false;
    
    File targetFile = null;
    
    /**
     * Filled by doAction from the serializable "filelist" extra.
     */
    List fileList = null;//file list to deal
    
    CheckBox checkBox = null;
    
    //variables for progress
    ProgressDialog alertDialog = null;
    
    ProgressDialog workDialog = null;
    
    ProgressDialog waitDialog = null;
    
    boolean applyToAll = false;
    
    int resultCode = 0;
    
    boolean ignoreExisting = false;
    
    String archivePath = null;
    
    boolean overwriteConfirmed = false;
    
    boolean idle = true;
    
    boolean busy = false;
    
    boolean finished = false;
    
    
    StorageHelper storageHelper = null;
    
    /**
     * Null until doAction creates it, so onStop cancels it only once a job has been set up.
     */
    ArchiveWorker compressWorker = null;
    /**
     * Posted by doAction 100 ms after the work dialog shows; it starts compressWorker.
     */
    TimerTask startTask = new CompressorStartTask(this);
    
    /**
     * Bound to the looper of the thread that constructs the activity. startTask is a Runnable
     * posted through it, so it runs on that thread, not on a Timer thread.
     */
    CompressHandler messageHandler = new CompressHandler(this, Looper.myLooper());
    static String logTag = "FileCompressor";
    static FileClipboard clipboard = FileClipboard.getInstance();
    static int sessionCount = 0;
    /**
     * Needs all three dialogs built in onCreate's else branch. It dismisses them, returns code
     * with the launching intent and finishes.
     */
    final void quitWithResult(int code)
    {
        waitDialog.dismiss();
        alertDialog.dismiss();
        workDialog.dismiss();
        setResult(code,intent);
        finish();
        FileLog.info(logTag,"leave quitWithResult");
    }
    /**
     * Shows the cancellable work dialog, creates the worker, and starts it 100 ms later through
     * messageHandler. "filelist" must hold a serializable List.
     */
    final void doAction()
    {
    	FileLog.info(logTag, "==> doAction");
        fileList = (List)(extras.getSerializable("filelist"));
        idle = false;
        // Only codes 5 and 6 set a title and message; any other code shows the dialog with
        // neither.
        if(requestCode == 5){
            workDialog.setMessage(getString(StringRes.waiting_compressing));
            workDialog.setTitle(StringRes.alert_dialog_compress);
        }else if(requestCode == 6){
            String desFile = new String(extras.getString("toDir") + "/" + extras.getString("filename"));
            workDialog.setMessage(getString(StringRes.waiting_decompressing));
            workDialog.setTitle(StringRes.alert_dialog_decompress);
        }
        workDialog.setButton(getString(StringRes.cancle),new WaitDialogCancelListener(this));
        workDialog.setOnDismissListener(new WaitDialogDismissListener(this));
        workDialog.show();
        // The worker is assigned before the delayed post, so it is already set when startTask runs
        // 100 ms later on this thread.
        compressWorker = new ArchiveWorker(this, this);
        messageHandler.postDelayed(startTask, 100L);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileLog.info(logTag, "==> onCreate");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        storageHelper = StorageHelper.getInstance(this);
        FileLog.info(logTag, "==> onCreate !");
        intent = getIntent();
        extras = intent.getExtras();
        // Without extras there is nothing to act on, so the activity finishes before any dialog is
        // built.
        if(extras == null){
            finish();
        } else {
            workDialog = new ProgressDialog(this);
            waitDialog = new ProgressDialog(this);
            waitDialog.setMessage(getString(StringRes.dlg_msg_wait_cancel));
            // The wait dialog cannot be dismissed by back or by an outside touch.
            waitDialog.setCancelable(false);
            alertDialog = new ProgressDialog(this);
            alertDialog.setButton(getString(StringRes.cancle), new ProgressCancelListener(this));
            alertDialog.setOnDismissListener(new ProgressDismissListener(this));
        }
        
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        
        FileLog.info(logTag, "==> onResume");
        
        if(!handled){
            requestCode = extras.getInt("request_code");
        }else{
            return;
        }
        
        String srcfile = null;
        
        // srcfile is the archive in both cases: the existing one to unpack for 6, the one to
        // create for 5.
        if(6 == requestCode){
            srcfile = new String(extras.getString("toDir") + "/" + 
                    extras.getString("filename"));
        }else if(5 == requestCode){
            String desFile = new String(extras.getString("toDir") + "/" + 
                    extras.getString("rarname"));
            srcfile = desFile;
        }else{
            FileLog.errorMessage(logTag, "unknown request code in onResume");
            return;
        }
        
        //check the storage
        String storageState = Environment.getExternalStorageState();
        // Paths under "/mnt/sdcard" skip the mount check. Any other path needs external storage
        // mounted for writing, since both jobs write beside their source.
        if(!srcfile.startsWith("/mnt/sdcard") && !storageState.equals(Environment.MEDIA_MOUNTED)){
            new CustomAlertBuilder(this).
            setTitle(StringRes.remind).
            setMessage(StringRes.sdunavailable).
            setPositiveButton(StringRes.alert_dialog_ok, new ThreadStopListener(this)).
            show();
        } else {
            FileLog.debug(logTag, "sdcard mounted!");
            switch(requestCode){
                case 6://unzip or ungzip
                    // A true "ZIP" extra starts the job at once; otherwise the file is treated as
                    // gzip, whose output is written beside it.
                    if(extras.getBoolean("ZIP")){
                        doAction();
                    }else{
                        // Drops the last three characters, the ".gz" suffix: "/mnt/sdcard/a.gz"
                        // gives "/mnt/sdcard/a".
                        final String toFile = srcfile.substring(0, srcfile.length()-3);
                        FileLog.debug(logTag, "gz:dir=" + toFile);
                        // 在此检查下所要写的目标文件是否存在
                        try {
                        	File file_tofile = new File(toFile);
							if (file_tofile.exists() == false) {
								// A missing target is created empty before the job starts; an
								// existing one goes through the overwrite prompt instead.
								file_tofile.createNewFile();
								doAction();
								
							} else {
								new CustomAlertBuilder(this).
								setTitle(StringRes.nameexist).
								setMessage(StringRes.override).
								setPositiveButton(StringRes.alert_dialog_ok, new OverwriteTargetListener(this)).
								setNegativeButton(StringRes.alert_dialog_cancel,new AbortClickListener(this)).
								show().setOnDismissListener(new DoneDismissListener(this));
							}
						} catch (Exception e) {
							// A failure to create the target is logged, and the screen quits
							// without a job.
							FileLog.debug(logTag, "send message error !");
							quitWithResult(0);
						}
                        
                    }
                    break;
                case 5://zip or gz
                    final String desFile = new String(extras.getString("toDir") + "/" + 
                            extras.getString("rarname"));
                    FileLog.info(logTag, "==> onResume :the temp is" + desFile);
                    if(desFile == null){
                        FileLog.errorMessage(logTag, "the des file is null in onResume");
                        quitWithResult(0);
                    } else {
                        File temp = new File(desFile);
                        // An existing archive needs confirmation, and overwriteConfirmed is reset
                        // so that only this prompt's answer counts.
                        if(temp.exists()){
                            overwriteConfirmed = false;
                            new CustomAlertBuilder(this).
                            setTitle(StringRes.nameexist).
                            setMessage(StringRes.override).
                            setPositiveButton(StringRes.alert_dialog_ok, new OverwriteArchiveListener(this)).
                            setNegativeButton(StringRes.alert_dialog_cancel,new StopClickListener(this)).
                            show().
                            setOnDismissListener(new FinishDismissListener(this));
                        }else{
                            doAction();
                        }
                    }
                    break;
            }

        }
        
    }
    
    @Override
    protected void onStop()
    {
        FileLog.info(logTag, "==> onStop");
        //if working, stop it !
        FileLog.info(logTag, "stop all");
        if(alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        if(workDialog != null && workDialog.isShowing()){
            workDialog.dismiss();
        }
        if(waitDialog != null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
        // The worker is cancelled on every stop, so leaving the screen ends a running job.
        if(compressWorker != null){
            compressWorker.cancel();
        }
        super.onStop();
    }
}

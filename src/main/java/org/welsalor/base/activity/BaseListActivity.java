/*
 * List screen base built on the greendroid list activity. It has the same lifecycle forwarding,
 * Back-key handling and options menu as the plain base activity, plus list, toast, dialog and
 * progress helpers. onCreate sets up the context menu, empty view and list styling before it
 * reports creation to BaseLicenseHelper. showProgress and hideProgress share one lazily built
 * ProgressDialog and a flag that records whether it is showing.
 */
package org.welsalor.base.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import org.welsalor.base.AdsManager;
import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;

public class BaseListActivity extends greendroid.activity.GDListActivity
{

	protected boolean isBackInterceptEnabled()
	{
		return false;
	}
	
    protected void showConfirmDialog( String msg, DialogInterface.OnClickListener onClickListener )
    {
        BaseLicenseHelper.getInstance().showConfirmDialog( this, msg, onClickListener );
    }
    
   @Override
   public int createLayout()
   {
       return R.layout.list_with_empty_view;
   }
    
	/**
	 * Same rule as in the plain base: finish directly if AppConfig disables the confirmation,
	 * otherwise show the quit dialog.
	 */
	private void handleBackPress() 
	{
	    if( isBackInterceptEnabled() ) 
	    {
	        if( AppConfig.getInstance().isDisableQuitConfirm() )
	        {
	            super.onBackPressed();
	        }
	        else 
	        {
                showExitPrompt();
	        }
	    }
	}
	
	/**
	 * showToast here goes to the helper's long-toast call, while showMessage and showInfo use its
	 * plain showToast.
	 */
	protected void showMessage(int id) 
	{
	    BaseLicenseHelper.getInstance().showToast( id );
	}

	protected void showToast(String msg) 
	{
	    BaseLicenseHelper.getInstance().showLongToast( msg );
	}
	
	/**
	 * progressShowing is set by showProgress and cleared by hideProgress. The dialog is set to
	 * null on hide, so the next show builds a fresh one.
	 */
	private ProgressDialog progressDialog;
	private boolean progressShowing;

	protected void showProgress(String msg)
	{
		// Repeated calls while the dialog is showing do nothing, and nothing is shown once the
		// activity is finishing. The message is set only when the dialog is built, which works
		// because hideProgress discards the dialog each time.
		if (!progressShowing && !isFinishing()) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setMessage(msg);
				progressDialog.setCanceledOnTouchOutside(false);
				// Back can dismiss the dialog, but a touch outside it cannot.
				progressDialog.setCancelable(true);
			}
			progressDialog.show();
			progressShowing = true;
		}
	}

	protected void hideProgress()
	{
		// Does nothing unless a show was recorded and the activity is not finishing.
		if (progressShowing && !isFinishing()) {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			progressShowing = false;
		}
	}

    protected void showInfo( String msg )
    {
        BaseLicenseHelper.getInstance().showToast( msg );
    }
    
	// Text shown in the empty view of the list
	protected CharSequence getEmptyMessage()
	{
		return null;
	}

	/**
	 * Shows the helper's message dialog; onClickListener is passed on for the helper to attach.
	 */
	protected void showOptionDialog( String msg, DialogInterface.OnClickListener onClickListener )
	{
		BaseLicenseHelper.getInstance().showMessageDialog( this, msg, onClickListener );
	}

	protected boolean isRestartSuppressed()
	{
		return false;
	}

	public void showExitPrompt()
	{
		BaseLicenseHelper.getInstance().showQuitDialog( this );
	}

    @Override
    public void onBackPressed()
    {
        if( !isBackInterceptEnabled() )
        {
            super.onBackPressed();
        }
        else
        {
            handleBackPress();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		// Registering the list lets long presses on its rows open a context menu.
		registerForContextMenu( getListView() );

		// The layout may lack either view, so both lookups are null-checked. setEmptyView makes
		// the list show that view whenever its adapter has no items.
		View emptyView = findViewById( R.id.empty );
		if( emptyView != null )
		{
			getListView().setEmptyView( emptyView );
		}
		TextView tv = (TextView) findViewById( R.id.emptyMessage );
		if( tv != null )
		{
			// The text comes from the subclass's getEmptyMessage override.
			tv.setText( getEmptyMessage() );
		}
        // Styling is applied before onActivityCreate is reported.
        BaseLicenseHelper.getInstance().styleListView( getListView() );
		BaseLicenseHelper.getInstance().onActivityCreate( this, isBackInterceptEnabled() );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Uses the same ids, 5001 to 5003, that onOptionsItemSelected below checks.
		if( AdsManager.getInstance().isRecommendEnabled() )
		{
			menu.add( 0, 5002, 0, R.string.recommend );
		}
	    
		if( BaseLicenseHelper.getInstance().isServiceEnabled() )
		{
			menu.add( 0, 5001, 0, "Log" );
		}
		if( isBackInterceptEnabled() )
		{
			menu.add( 0, 5003, 0, R.string.quit );
		}
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		BaseLicenseHelper.getInstance().onActivityDestroy( this, isBackInterceptEnabled() );
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// Claims the first Back down event so that onKeyUp later sees a tracked event.
		if( isBackInterceptEnabled() && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 )
		{
			event.startTracking();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	public boolean onKeyUp( int keyCode, KeyEvent event )
	{
		// Handles the release here and consumes it instead of passing it to super.
		if( isBackInterceptEnabled() && keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled() )
		{
			handleBackPress();
			return true;
		}
		return super.onKeyUp( keyCode, event );
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		if( item.getItemId() == 5001 )
		{
			startActivity( new Intent( this, LogActivity.class ) );
		}
		else if( item.getItemId() == 5002 )
		{
		    AdsManager.getInstance().refreshOffers();
		}
		else if( item.getItemId() == 5003 )
		{
			finish();
		}
		else
		{
			return super.onOptionsItemSelected( item );
		}
		return true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		BaseLicenseHelper.getInstance().onActivityPause( this, isBackInterceptEnabled() );
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// A subclass can return true from isRestartSuppressed to skip the purchase check on
		// restart.
		if( !isRestartSuppressed() )
		{
			BaseLicenseHelper.getInstance().checkPurchaseOnStart( this, isBackInterceptEnabled() );
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		BaseLicenseHelper.getInstance().onActivityResume( this, isBackInterceptEnabled() );
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		BaseLicenseHelper.getInstance().onActivityStop( this, isBackInterceptEnabled() );
	}
}

/*
 * Greendroid-based screen base with the same lifecycle forwarding, Back-key handling and menu as
 * the other base activities, plus an OfferHelper. onActivityResult watches request code 1000: on
 * RESULT_OK it may show a success toast and then calls offerHelper.onOfferSuccess. Its dialog and
 * toast helpers forward to BaseLicenseHelper.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import org.welsalor.base.AdsManager;
import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;
import org.welsalor.base.offers.OfferHelper;

public class BaseOffersActivity extends greendroid.activity.GDActivity {

	/**
	 * One helper per activity instance, created together with the object.
	 */
	private OfferHelper offerHelper = new OfferHelper();
	/**
	 * The success toast is suppressed when this is true. It starts false, so the toast shows by
	 * default.
	 */
	private boolean offersSuccessShown;

	/**
	 * Shows the helper's save confirmation with the given listener.
	 */
	protected void showConfirmDialog(DialogInterface.OnClickListener listener)
	{
		BaseLicenseHelper.getInstance().showSaveConfirm( this, listener );
	}

	/**
	 * showMessage uses the helper's long toast; showInfo uses its plain toast.
	 */
	protected void showMessage( int id )
	{
		BaseLicenseHelper.getInstance().showLongToast( id );
	}
	
	protected void showInfo( int id )
	{
		BaseLicenseHelper.getInstance().showToast( id );
	}
	
	protected boolean isRestartSuppressed()
	{
		return false;
	}
	protected boolean isBackInterceptEnabled()
	{
		return false;
	}

	/**
	 * Same rule as the other bases: finish directly when AppConfig disables the confirmation,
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

	public void showExitPrompt()
	{
		BaseLicenseHelper.getInstance().showQuitDialog( this );
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		// Only request code 1000 with RESULT_OK counts. Any other code or result, including a
		// cancel, is ignored.
		if( requestCode == 1000 && resultCode == RESULT_OK )
		{
			if( !offersSuccessShown )
			{
                showInfo( R.string.get_offers_success );
			}
			// Runs after the optional toast, on each successful return from request 1000.
			offerHelper.onOfferSuccess();
		}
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
		
		BaseLicenseHelper.getInstance().onActivityCreate( this, isBackInterceptEnabled() );
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Ids 5001 to 5003 must match the branches in onOptionsItemSelected.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Claims only the first intercepted Back down event, so that onKeyUp receives a tracked
		// event.
		if( isBackInterceptEnabled() && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ) 
		{
	        event.startTracking();
	        return true;
	    }
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    // A tracked, uncanceled Back release runs the quit flow and is consumed here.
	    if( isBackInterceptEnabled() && keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled() ) 
	    {
	    	handleBackPress();
	        return true;
	    }
	    return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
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
		// isRestartSuppressed lets a subclass skip the purchase check on restart.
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

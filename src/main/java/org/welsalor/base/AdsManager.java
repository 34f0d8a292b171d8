/*
 * Chooses an ad provider and an offers (points) provider, and decides whether the banner and the
 * offers entry appear. A subclass supplies the flags, the factories and the static instance, which
 * getInstance returns or else throws. init must run once with a context before the other calls,
 * because it sets preferences, reads the remote config and may replace the offers strategy. Each
 * resumeAds moves to the next registered AdsStrategy by a persisted index into the comma-separated
 * "ads_key" list. setupAdsViews then fills the activity's ads container and connects the remove
 * button to RemoveAdsClickListener.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welsalor.base.activity.OffersTestActivity;

abstract public class AdsManager {
	/**
	 * Gives adsStrategy an object from construction, so calls made before the first resumeAds
	 * still have something to reach.
	 */
	protected final static NoAdsStrategy defaultAdsStrategy = new NoAdsStrategy();
	private AdsStrategy adsStrategy = defaultAdsStrategy;
	/**
	 * Stays the shared default unless init finds offers enabled.
	 */
	private OffersStrategy offersStrategy =  defaultOffersStrategy;
	
	/**
	 * Being static, it is set when the class loads, before the instance initializer on the
	 * offersStrategy field reads it, even though it is declared later.
	 */
	protected final static NoOffersStrategy defaultOffersStrategy = new NoOffersStrategy();
	/**
	 * setupAdsViews casts the "rm_btn_text_size" value to Integer, so only an Integer may be
	 * stored under that key.
	 */
	private Map extraParams = new LinkedHashMap();
	protected Context context;
	/**
	 * Saved as "preference_hide_ads" by setHideAds; init can also set it to true in hide mode
	 * without saving it.
	 */
	private boolean hideAds;
	private boolean showOffers;
	/**
	 * Older point count read once from "preference_points"; it counts toward the 20-point limit in
	 * checkOffers.
	 */
	private int points;
	private boolean hideApps;
	
	/**
	 * Remote "ads_flag": "close" hides ads and "wifi" hides them when Wi-Fi is off; a missing or
	 * blank value becomes "close".
	 */
	private String adsFlag;
	/**
	 * Minimum gap in milliseconds after the last shown ad; it stays 0 until a numeric
	 * "ads_interval" loads.
	 */
	private long adsInterval;
	
	/**
	 * Null until init. The pref helpers accept null, but the offer methods call it directly, so
	 * they need init first.
	 */
	private SharedPreferences preferences;
	
	/**
	 * Both helpers return the default while preferences is still null, that is, before init.
	 */
	private int getIntPref( SharedPreferences preferences, String key, int defValue ){
		if( preferences != null ){
			return preferences.getInt( key, defValue );
		}
		return defValue;
	}
	
	private boolean getBoolPref( SharedPreferences preferences, String key, boolean defValue ){
		if ( preferences != null ){
			return preferences.getBoolean( key, defValue );
		}
		return defValue;
	}
	
	/**
	 * createOffersStrategy is called only from init, and only when offers are enabled;
	 * createAdsStrategy is the fallback in selectAdsStrategy.
	 */
	abstract protected OffersStrategy createOffersStrategy();
	abstract protected AdsStrategy createAdsStrategy();

	abstract public boolean isDebug();
	
	abstract public boolean isOffersEnabled();
	
	abstract public boolean isMockOffers();
	
	abstract public boolean isAdsEnabled();
	abstract public boolean isHideAdsEnabled();
	abstract public boolean isOffersChecked();
	
	/**
	 * init leaves hide mode once the launch count reaches this threshold minus one.
	 */
	abstract public int getLaunchThreshold();
	
    protected static AdsManager instance;
    
    /**
     * Maps ads keys to AdsStrategy objects; when no key matches, the entry inserted first is used.
     */
    protected Map strategies = new LinkedHashMap();
    
    /**
     * adsIndex is the next position in adsKeys and is saved as "preference_ads_index".
     */
    private List adsKeys = new ArrayList();
    private int adsIndex = 0;

	/**
	 * Entries are split on commas without trimming, so each must match a strategies key exactly; a
	 * blank or missing parameter falls back to the built-in list.
	 */
	private void loadAdsKeys(Context context) {
		String adsKey = com.umeng.analytics.MobclickAgent.getConfigParams(context, "ads_key");
		if (isDebug()) {
			Log.d("ADS", "Recive ads key:" + adsKey);
		}
		if (adsKey == null || adsKey.trim().length() == 0){
			adsKey = "domob,baidu,guomob,admob";
		}
		if (adsKey != null) {
			String[] keys = adsKey.split(",");
			// Cleared before refilling, because this runs in init and on every selection, and the
			// new list must replace the old one instead of adding to it.
			adsKeys.clear();
			for (String key : keys) {
				adsKeys.add(key);
			}
		}
	}
	
	private void loadAdsFlag(Context context) {
		adsFlag = com.umeng.analytics.MobclickAgent.getConfigParams(context, "ads_flag");
		if (isDebug()) {
			Log.d("ADS", "Recive ads flag:" + adsFlag);
		}
		if(adsFlag == null || adsFlag.trim().length() == 0) {
			adsFlag = "close";
		}
	}
	
	private void loadAdsInterval(Context context) {
		String adsInterval = com.umeng.analytics.MobclickAgent.getConfigParams(context, "ads_interval");
		if(isDebug()) {
			Log.d("ADS", "Recive ads interval:" + adsInterval);
		}
		// A missing or non-numeric value leaves the previous interval in place, since the
		// exception from valueOf is swallowed; for example, "30000" gives 30 seconds.
		if(adsInterval != null) {
			try {
				this.adsInterval = Long.valueOf(adsInterval);
			} catch (Exception e) {}
		}
	}
	
	public static AdsManager getInstance(){
		if (instance != null){
			return instance;
		}
		throw new RuntimeException("AdsManager instance not set");
	}
    
	protected AdsManager(){
	}

	/**
	 * In mock mode only "mock_offer" changes. Otherwise the provider spends the points and
	 * "my_offers" is reduced by the same amount. Both floor at 0: 5 stored minus 8 saves 0.
	 */
	public void deductOffers(int count){
		if (isMockOffers()){
	        int newPoints = preferences.getInt( "mock_offer", 0 );
	        newPoints -= count;
	        if ( newPoints < 0 )
	            newPoints = 0; 
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putInt( "mock_offer", newPoints );
	        editor.commit();
		}else{
			offersStrategy.spendPoints( count );
	        int newPoints = preferences.getInt( "my_offers", 0 );
	        newPoints -= count;
	        if ( newPoints < 0 )
	            newPoints = 0; 
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putInt( "my_offers", newPoints );
	        editor.commit();
		}
	}
	

	
	/**
	 * checkOffers runs first so that hideAds reflects the current points before shouldHideAds
	 * reads it. When ads are hidden, adsMain is hidden and the method returns before any
	 * remove-button setup.
	 */
	public void setupAdsViews(final Activity activity){
        checkOffers();
		ViewGroup container = (ViewGroup)activity.findViewById( R.id.adsContainer  );
		if (container != null){
			if (shouldHideAds()){
				if (isDebug()){
					Log.d("ADS", "Hide ads!");
				}
				View adsView = activity.findViewById(R.id.adsMain);
				if(adsView != null) {
					adsView.setVisibility(View.GONE);
				}
				return;
			}else{
				if (isDebug()){
					Log.d("ADS", "Show ads!");
				}
			}
			container.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = container.getLayoutParams();
			// A zero from the strategy leaves the layout's own size unchanged.
			if(adsStrategy.getAdsWidth() != 0) {
				params.height = adsStrategy.getAdsWidth();
			}
			if(adsStrategy.getAdsHeight() != 0) {
				params.width = adsStrategy.getAdsHeight();
			}
			if(isDebug()) {
				Log.d("ADS", "Ads container Width:"+adsStrategy.getAdsHeight()+",Height:"+adsStrategy.getAdsWidth());
			}
			// The view is added only when the container holds exactly one child, so a repeat call
			// after insertion (count 2) does not add a second ad view.
			if (container.getChildCount() == 1){
				View view = adsStrategy.createAdsView(activity);
				if(isDebug()) {
					Log.d("ADS","Ads view created");
				}
				if (view != null){
					// Zero width with weight 1 makes the view take the container's spare width;
					// index 0 places it before the existing child.
					view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
					container.addView(view, 0);
					adsStrategy.onAdsViewAdded(view);
					// shouldHideAds compares this time with adsInterval, so ads stay off until the
					// interval passes.
					AppConfig.getInstance().setAdsLastShowTime(System.currentTimeMillis());
				}
			}
		}
        // Both remove buttons are hidden first, and only the one picked below is shown again, so
        // at most one is visible.
        View removeBtn = activity.findViewById( R.id.ads_remove_btn );
        if ( removeBtn != null )
            removeBtn.setVisibility( View.GONE );
        removeBtn = activity.findViewById( R.id.removeAds );
        if ( removeBtn != null )
            removeBtn.setVisibility( View.GONE );
		
		// The strategy's isDebug result chooses ads_remove_btn over removeAds.
		boolean newStyle = adsStrategy.isDebug();
		Button removeAdsBtn = ( Button ) activity.findViewById( newStyle ? R.id.ads_remove_btn : R.id.removeAds );
		if ( removeAdsBtn != null ){
	        if ( isDebug() )
	            Log.d( "ADS", "Init ads remove button" );
	        Integer sizeParam = ( Integer ) extraParams.get( "rm_btn_text_size" );
	        if ( sizeParam != null ){
	        	removeAdsBtn.setTextSize( sizeParam );
		    }
			removeAdsBtn.setVisibility( View.VISIBLE );
	        // The label matches the listener's two branches: remove when a tap opens offers, close
	        // when it only hides the ads area.
	        removeAdsBtn.setText( shouldShowOffers() ? R.string.remove_ads : R.string.close_ads );
	        removeAdsBtn.setOnClickListener( new RemoveAdsClickListener( this, activity ) );
		}
	}

	public void stopAds( final Activity activity, boolean checkHide ){
		adsStrategy.stopAds( activity, checkHide );
		offersStrategy.stopOffers( activity, checkHide );
	}
	
	/**
	 * The offers strategy is created before checkStatus at the end. The remote keys load before
	 * the index clamp, which needs adsKeys.size(): a stored index of 5 with 4 keys becomes 0.
	 */
	public void init( Context context ){
		this.context = context;
		if ( isOffersEnabled() ){
			offersStrategy = createOffersStrategy();
			offersStrategy.init( context );
			if ( isDebug() )
				Log.d( "ADS", "Finish init offer" );
		}
		loadAdsKeys(context);
		loadAdsFlag(context);
		loadAdsInterval(context);
        preferences = PreferenceManager.getDefaultSharedPreferences( context );
        // Offers are on by default; only the hide mode below can turn them off.
        showOffers = true;
        hideAds = getBoolPref ( preferences, "preference_hide_ads", false );
        points = getIntPref( preferences, "preference_points", 0 );
        adsIndex = getIntPref( preferences, "preference_ads_index", 0 );
        if ( adsIndex < 0 || adsIndex > adsKeys.size() - 1 ){
        	adsIndex = 0;
        }
        if (isDebug())
        	Log.d( "ADS", "Init ads,hideAds:" + hideAds + ",old version offers:" + points );
        
        //check app flags
        boolean enableAdsHide = false;
        try {
        	// Meta-data values are compared without regard to case. If the lookup fails,
        	// enableAdsHide stays false and hideApps keeps its previous value.
        	ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
        	String adsHideFlag = appInfo.metaData != null ? appInfo.metaData.getString("ADS_HIDE_MODE") : null;
        	enableAdsHide = adsHideFlag != null && adsHideFlag.equalsIgnoreCase("hideads");
        	String appHideFlag = appInfo.metaData != null ? appInfo.metaData.getString("APPS_HIDE_MODE") : null;
        	hideApps = appHideFlag != null && appHideFlag.equalsIgnoreCase("hideapps");
        	if(isDebug()) {
        		Log.d("ADS","Get meta flags.EnableAdsHide:"+enableAdsHide+",HideApps:"+hideApps);
        	}
        } catch (PackageManager.NameNotFoundException e) {
			Log.d("ADS", "Error when get appInfo");
			e.printStackTrace();
        }
        
        if( enableAdsHide || isHideAdsEnabled() ){
            if ( isDebug() ){
                Log.d( "ADS", "Ads hide enabled,launch count is " + AppConfig.getInstance().getLaunchCount() );
            }
            // With a threshold of 3, launch counts 0 and 1 hide both ads and offers. From count 2
            // on, offers show and hideAds keeps its loaded value.
            if ( AppConfig.getInstance().getLaunchCount() >= getLaunchThreshold() - 1 ){
                showOffers = true;
            }else{
    			showOffers = false;
    			hideAds = true;
            }
        }
        
        // Checks status only when offers are enabled and not yet checked, using the strategy
        // created above.
        if ( isOffersEnabled() && !isOffersChecked() ){
            offersStrategy.checkStatus();
            if ( isDebug() )
                Log.d( "ADS", "Finish check offer status" );
        }
	}

	/**
	 * The field is updated even before init; the value is saved only once preferences exists.
	 */
	public void setHideAds( boolean hide ){
		hideAds = hide;
		if (preferences != null){
			  SharedPreferences.Editor editor = preferences.edit();
			  editor.putBoolean( "preference_hide_ads", hide );
			  editor.commit();
		}
	}
	/**
	 * Mirrors deductOffers, but with no floor and no upper limit.
	 */
	public void addOffers(int count) {
		if (isMockOffers()){
	        int newPoints = preferences.getInt( "mock_offer", 0 );
	        newPoints += count;
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putInt( "mock_offer", newPoints );
	        editor.commit();
		}else{
			offersStrategy.awardPoints( count );
	        int newPoints = preferences.getInt( "my_offers", 0 );
	        newPoints += count;
	        SharedPreferences.Editor editor = preferences.edit();
	        editor.putInt( "my_offers", newPoints );
	        editor.commit();
		}
	}
	
	/**
	 * The strategy is chosen again on every resume, which moves the rotation forward; it is
	 * initialised with the application context.
	 */
	public void resumeAds( Activity activity, boolean checkHide ){
		adsStrategy = selectAdsStrategy();
		adsStrategy.init( activity.getApplicationContext() );
		adsStrategy.resumeAds( activity, checkHide );
		offersStrategy.resumeOffers( activity, checkHide );
	}

	public void pauseAds( Activity activity, boolean checkHide ){
		if (adsStrategy != null){
			adsStrategy.pauseAds( activity, checkHide );
		}
		if (offersStrategy != null){
			offersStrategy.pauseOffers(activity, checkHide);
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
	 */
	public void openOffers(){
		if (isMockOffers()){
	        Intent intent = new Intent( context, OffersTestActivity.class );
	        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
	        context.startActivity( intent );
		}else{
			offersStrategy.openOffers();
		}
	}
	
	/**
	 * Goes straight to the strategy, even in mock mode.
	 */
	public void refreshOffers(){
		offersStrategy.openOffers();
	}

	/**
	 * The recommend menu item opens the offers, so it shows only while offers can be shown.
	 */
	public boolean isRecommendEnabled(){
		return shouldShowOffers();
	}

	public boolean isHideApps(){
		return hideApps;
	}
	
	/**
	 * Hides ads at 20 or more points from either source, for example 25 offers. Once hideAds is
	 * true, this method leaves it set, so a later drop below 20 does not bring ads back.
	 */
	public void checkOffers(){
		int offer = getOffersCount();
		boolean shouldHide = offer >= 20 || points >= 20;
		if ( isDebug() )
			Log.d( "ADS", "Check offers called,offers is " + offer + ",hideIt:" + shouldHide );
		if ( hideAds ){
			if ( isDebug() )
				Log.d( "ADS", "Check offers called,but hide ads" );
		}else{
			setHideAds( shouldHide );
		}
	}
	
	public boolean shouldHideAds(){
		// True within 6 hours (21,600,000 ms) of the user closing ads with the remove button.
		boolean zenAds = System.currentTimeMillis() - AppConfig.getInstance().getAdsLastHideTime() < 6 * 3600 * 1000;
		// True within adsInterval ms of the last shown ad. With a 60000 interval and an ad shown
		// 30 s ago, ads stay hidden; with an interval of 0 this part never holds unless the clock
		// goes back.
		boolean closeAds = System.currentTimeMillis() - AppConfig.getInstance().getAdsLastShowTime() < adsInterval | zenAds;
		boolean networkAvailable = AppConfig.getInstance().isNetworkConnected() || AppConfig.getInstance().isWifiConnected();
		if ( isDebug() ){
			Log.d( "ADS", "isHideAds called.HideAds:" + hideAds + ",EnableAds:" + isAdsEnabled() +",CloseAds:" + closeAds + 
					",NetAvailble:" + networkAvailable + ",Wifi:" + AppConfig.getInstance().isWifiConnected() + ",Ads_flag:"+adsFlag 
					+",Ads_interval:"+adsInterval);
		}
		// Any one condition hides ads, including the "wifi" flag while only mobile data is
		// connected.
		return hideAds || !isAdsEnabled() || closeAds || !networkAvailable || "close".equalsIgnoreCase(adsFlag) || ("wifi".equalsIgnoreCase(adsFlag) && !AppConfig.getInstance().isWifiConnected());
	}

	public boolean shouldShowOffers(){
		boolean enabled = offersStrategy.isEnabled();
		boolean networkAvailable = AppConfig.getInstance().isNetworkConnected() || AppConfig.getInstance().isWifiConnected();
		if ( isDebug() ){
			Log.d( "ADS", "isShowOffers called.ShowOffers:" + showOffers + ",EnableOffers:" + isOffersEnabled() + 
					",Available:" + enabled + ",NetAvailble:" + networkAvailable + ",OffersStrategy:" + offersStrategy );
		}
		// All four must hold for offers to show.
		return showOffers && isOffersEnabled() && enabled && networkAvailable;
	}
	
	/**
	 * Returns the larger of the provider's count and "my_offers", raising the local count when the
	 * provider's is higher. Remote 12 and local 8 saves and returns 12; remote 5 and local 8
	 * returns 8. The local count is never lowered here.
	 */
	public int getOffersCount(){
		if (isMockOffers()){
			return preferences.getInt( "mock_offer", 0 );
		}
		int remote = offersStrategy.getPoints();
		int offers = preferences.getInt( "my_offers", 0 );
		if ( offers < remote ){
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt( "my_offers", remote );
			editor.commit();
		}else{
			remote = offers;
		}
		return remote;
	}

	/**
	 * Reloads the remote parameters each time, so config changes apply at the next resume. With no
	 * registered strategies or no keys, it uses the subclass factory.
	 */
	protected AdsStrategy selectAdsStrategy(){
		loadAdsKeys(context);
		loadAdsFlag(context);
		loadAdsInterval(context);
		AdsStrategy result;
		if ( strategies.size() == 0 || adsKeys.size() == 0 ){
			result = createAdsStrategy();
		}else{
			// The modulo keeps a saved index in range after the key list shrinks.
			int index = adsIndex % adsKeys.size();
			String key = (String) adsKeys.get( index );
			if ( !strategies.containsKey( key ) ){
				// Steps forward, wrapping, at most once around the list to find a key that has a
				// strategy. With keys [a,b,c], index 0 and "a" unregistered, it stops at 1.
				for ( int i = 0; i < adsKeys.size(); i++ ){
					index = ( index + 1 ) % adsKeys.size();
					key = (String) adsKeys.get( index );
					if ( strategies.containsKey( key ) ){
						break;
					}
				}
			}
			// When no key matches, it takes the first registered strategy and does not move the
			// index.
			if ( !strategies.containsKey( key ) ){
				Iterator it = strategies.keySet().iterator();
				if ( it.hasNext() ){
					key = (String) it.next();
					result = (AdsStrategy) strategies.get( key );
				}else{
					result = createAdsStrategy();
				}
				
			}else{
				result = (AdsStrategy) strategies.get( key );
				// Saves the position after the one used, so rotation continues across restarts:
				// with 3 keys, 1 becomes 2 and 2 becomes 0.
				adsIndex = ( index + 1 ) % adsKeys.size();
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt( "preference_ads_index", adsIndex );
				editor.commit();
				if ( isDebug() )
					Log.d( "ADS", "Current index:" + index + ",Key:" + key + ",AdsStrategy\uff1a" + result + ",Next index:" + adsIndex );
			}
		}
		return result;
	}
}

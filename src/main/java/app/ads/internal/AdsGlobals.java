/*
 * Builds one process-wide set of ad service collaborators, held in the static INSTANCE and created
 * eagerly when the class initializes. The constructor creates each collaborator into a local
 * variable first and assigns all the final fields at the end. The two static getters read straight
 * from INSTANCE.
 */
package app.ads.internal;

import java.util.Random;
import java.util.WeakHashMap;

public final class AdsGlobals
{	
	/**
	 * INSTANCE is public and not final, so code elsewhere can replace it, and both getters read
	 * whichever object is current at the time.
	 */
	public static AdsGlobals INSTANCE = new AdsGlobals();

	public final String userAgent;
	public final Random random;
	public final VersionInfo2 defaultRequest;
	/**
	 * A WeakHashMap drops an entry once its key is otherwise unreachable, and it is not
	 * synchronized.
	 */
	public final WeakHashMap<Object, String> cache;
	public final AssetPackStates adsStore;
	public final SessionStore sessionStore;
	public final ConfigStore configStore;
	public final AppSettings settings;
	public final AdsRpcClient dispatcher;
	
	public AdsGlobals()
	{
	     AppSettings settings = new AppSettings();
	     AdsRpcClient adsDispatcher = new AdsRpcClient(
	    		  new AdLoaderCreatorProxy(),
	    		  new AdLoaderBuilderCreatorLoader(),
	    		  new MobileAdsSettingManagerCreator(),
	    		  new NativeAdViewDelegateCreatorStub(),
	    		  new RewardedVideoCreatorProxy(),
	    		  new EmptyHolder9(), 
	    		  new AdOverlayCreatorStub(), 
	    		  new ViewHolderDelegateCreatorStub());
	     AssetPackStates adsStore = new AssetPackStates();
	     ConfigStore configStore = new ConfigStore();
	     SessionStore sessionStore = new SessionStore();
	     String userAgent = AppSettings.getDefaultUserAgent();
	     VersionInfo2 defaultRequest = new VersionInfo2(0x0, 203404000, true);
	     Random random = new Random();
	     WeakHashMap<Object, String> cache = new WeakHashMap<Object, String>();
	     
	     this.settings = settings;
	     this.dispatcher = adsDispatcher;
	     this.adsStore = adsStore;
	     this.configStore = configStore;
	     this.sessionStore = sessionStore; 
	     this.userAgent = userAgent;
	     this.defaultRequest = defaultRequest;
	     this.random = random;
	     this.cache = cache;
	}
	
	/**
	 * This returns the adsStore field, not the dispatcher field.
	 */
	public static AssetPackStates getDispatcher()
	{
		return AdsGlobals.INSTANCE.adsStore;
	}
	
	public static SessionStore getSession()
	{
		return AdsGlobals.INSTANCE.sessionStore;
	}
}

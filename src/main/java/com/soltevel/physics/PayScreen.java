package com.soltevel.physics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltevel.config.R;
import com.soltevel.purchase.IabBroadcastReceiver;
import com.soltevel.purchase.IabHelper;
import com.soltevel.purchase.IabResult;
import com.soltevel.purchase.Inventory;
import com.soltevel.purchase.Purchase;
import com.soltevel.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Random;

public class PayScreen extends Activity implements IabBroadcastReceiver.IabBroadcastListener  {
    // Debug tag, for logging
    public static String LOG_TAG = "PayScreen";
	
    AdRequest adRequest;
    AdView adView = null;
    
    /*
     * Authorize IAB functioning/ not functioning for debugging / testing
     * set TRUE for debugging
     */
    boolean MHELPER_DEBUGGING = false;

	private boolean setupDone = false;
    private boolean PURCHASE_TEST= false;
	// File marking that the user has purchased the premium version
	public static String premiumFile = "Premium.dat";

	/* Items and reference of components */
	private ImageButton lPay;
	private ImageButton bHelp;
	private ImageView iPro;
	private EditText eCode;
	private TextView textCode;
	private TextView paragraphSeven;

	/* Linear layout so we can control visibility of advertisements */
	private LinearLayout lAdv;


	/// -----------  IAB functioning controllers --------------------------------------///
	/*
	 * Request code used for the purchase flow
	 */
	static final int RC_REQUEST = 10001;
	
	// The helper object
	IabHelper mHelper; 

	// Provides purchase notification while this app is running
	IabBroadcastReceiver mBroadcastReceiver;

	/// ---------  Utility functions ----------------------------------------------------///
	/*
	 * local file read/write methods
	 */
	String PathCode = "_codeap.dat"; 
	private void writeLocalFile(String PathFileName, String Fstring) {
		try {
			FileOutputStream fos = openFileOutput(PathFileName,Context.MODE_PRIVATE);
			OutputStreamWriter oStreamWriter = new OutputStreamWriter(fos);
			oStreamWriter.write(Fstring);
			oStreamWriter.flush();
			oStreamWriter.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private String readLocalFile(String PathFileName) {
		if (! getBaseContext().getFileStreamPath(PathFileName).exists() ) {
			return ("");
		}
		try {
			FileInputStream fis = openFileInput(PathFileName);
			InputStreamReader iReader = new InputStreamReader(fis);
			BufferedReader bReader = new BufferedReader(iReader);
			StringBuffer cBuffer = new StringBuffer();
			String lString;
			while((lString = bReader.readLine() ) != null) {
				cBuffer.append(lString + "\n"); // end of line character
			}
			bReader.close();
			iReader.close();
			fis.close();
			return cBuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ("");
	}

	/* retrieve code, create and save if it is  not saved locally */
	private String retrieveKeyCode () {
		String kCode = "";
		kCode=readLocalFile(PathCode);
		if (kCode.length() < 3) { // Code does not exist, create one and save it
			Random rand= new Random();
			int mnum = 101 + rand.nextInt(899);
			kCode=String.valueOf(mnum);
			writeLocalFile (PathCode,String.valueOf(mnum));	
		}
		return kCode;
	}
	
	///--------------------------IAB functioning start ----------------------------------///
	/**
	 * FULL version: Callback used with the purchase() method of the billing processor
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(LOG_TAG,"onPurchaseFinishedListener");

			if (result.isFailure()) {
				if (result.getResponse() == 7) { // item already owned
					Log.d(LOG_TAG,"onPurchaseFinished: Item already owned");
					if (PURCHASE_TEST) {
						File fPremium = new File(premiumFile);
						fPremium.delete(); //enable for testing only
					} else 	{			
						savePremium(); // save it so any subsequent restart of the app will not complain.
						lAdv.setVisibility(View.INVISIBLE);
					}
				} else if (result.getResponse() == 1) { // user canceled
					Log.d(LOG_TAG,"onPurchaseFinished: Item CANCELED by the user");
					//user cancelled, delete premiumFile
					File fPremium = new File(premiumFile);
					fPremium.delete();
					lAdv.setVisibility(View.VISIBLE);
				}

				return;
			}
			if (!verifyDeveloperPayload(purchase)) {
				return;
			}

			/* ================START SUCCESSFUL PURCHASE HANDLING=============================================*/
			String constSKU = getResources().getString(R.string.sku);

			// Use the static test SKU when testing
			if (PURCHASE_TEST)
				constSKU = "android.test.purchased";

			if (Utils.stringCompare(purchase.getSku(), constSKU)) { 
				if (PURCHASE_TEST) {
					try {
						mHelper.consumeAsync(purchase, mConsumeFinishedListener);
						File fPremium = new File(premiumFile);
						fPremium.delete(); //enable for testing only
					}
					catch (Exception E) {
						// ignored
					}
				} else {
					Toast.makeText(getApplicationContext(),"Configuring Premium version.. ", Toast.LENGTH_SHORT).show();
				}
				/* Mark this file so only premium version will be served, record completed */
				savePremium(); 
				// Then hide the advertisements
				lAdv.setVisibility(View.INVISIBLE);
			}	
			/* ================END SUCCESSFUL PURCHASE HANDLING=============================================*/
		}
	};
	/**
	 * This is used only when consuming the premium item during testing, no GUI or anything else
	 * Implements the IabHelper.OnConsumeFinishedListener callback. 
	 */	
	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			// if we were disposed of in the meantime, quit.
			if (mHelper == null) return;

			if (result.isSuccess()) {
				Toast.makeText(getApplicationContext(),"Consumed: Configuring Premium version..",Toast.LENGTH_SHORT).show();
			} else {
				// handle error
				Toast.makeText(getApplicationContext(),"Problem consuming the purchased item..",Toast.LENGTH_SHORT).show();
			}
		}
	};
	/*
	 * Called when the processor queries purchase inventory and has completed or failed 
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(LOG_TAG, "Query inventory finished.");
			// if we were disposed of in the meantime, quit.
			if (mHelper == null) return;

			if (PURCHASE_TEST)
				consumeInventory(inventory); //consume for test

			if (result.isFailure()) {
				Log.e(LOG_TAG, "Failed to query inventory: " + result);
				// handle failure here
			} else {
				Log.d(LOG_TAG, "Query inventory was successful");
				//Check whether we have premium or not
				Purchase pch = inventory.getPurchase(getResources().getString(R.string.sku));
				Options.mIsPremium = (pch != null) && verifyDeveloperPayload(pch);
				if (Options.mIsPremium) {
					savePremium();
				    Toast.makeText(getApplicationContext(),"Configuring Premium version.. ",Toast.LENGTH_SHORT).show();
				    finish();
				}
			}
		}

	};
	/**
	 * This will consume an existing purchased item so that the shopper can purchase a new one
	 * Only useful during testing
	 */
	private void consumeInventory(Inventory iInventory) {
		if (iInventory != null && mHelper != null ) {
			if (iInventory.hasPurchase("premium")) { //consume the purchase 
				try {
					mHelper.consumeAsync(iInventory.getPurchase("premium"), null);
				} catch (Exception E) {
					// ignored
				}
			}
		}
	}
	/** Verify that the payload in the purchase is correct for this code */
	public boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();
		String utility = this.getResources().getString(R.string.inapp_payload);
		if (Utils.stringCompare(payload, utility)) {
			return true;
		}
		return false;
	}
	/*
	 * In app billing start up with the Google play, called from onCreate()
	 *
	 */
	public void startInAppBilling() {
		// Create the helper, passing it our context and the public key to verify signatures with

		String licence = getResources().getString(R.string.lic1) + 
				getResources().getString(R.string.lic2) +
				getResources().getString(R.string.lic3);

		mHelper = new IabHelper(this, licence);
		if (mHelper == null) {
			lPay.setVisibility(View.INVISIBLE);
			Toast.makeText(getApplicationContext(),"Please upgrade Android and/or Google play services",Toast.LENGTH_SHORT).show();
			return;
		}
		Log.d(LOG_TAG, "Starting up In-app Billing: ");
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Log.d(LOG_TAG, "Setup finished.");

				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.w(LOG_TAG, "Problem setting up in-app billing: " + result);
					/* There was problem, but still go on with everything else but won't do in-app purchase*/
					/* Due to differences in Android versions/Google play services versions */
					Toast.makeText(getApplicationContext(), "Please upgrade your Android and/or Google Play services", Toast.LENGTH_SHORT).show();
					return;
				}
				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null) return;

				// Dynamically register for broadcast messages about updated purchases.
				mBroadcastReceiver = new IabBroadcastReceiver(PayScreen.this);
				IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				registerReceiver(mBroadcastReceiver, broadcastFilter);

				// IAB is fully set up. Now, let's get an inventory of stuff we own.
				Log.d(LOG_TAG, "Setup successful. Querying inventory.");
				try {
					mHelper.queryInventoryAsync(mGotInventoryListener);
				} catch (IabHelper.IabAsyncInProgressException e) {
					Log.w(LOG_TAG, "Error querying inventory. Another async operation in progress.");
				}				
				setupDone = true;
			}
		});
	}

	// Launch the purchase flow for the premium SKU
	private void launchPurchase() {
		if (mHelper == null) return;
		try {
			String constSKU=getResources().getString(R.string.sku);
			// Use the static test SKU when testing
			if (PURCHASE_TEST)
				constSKU = "android.test.purchased";
			mHelper.launchPurchaseFlow(this, constSKU , RC_REQUEST,
					mPurchaseFinishedListener,getResources().getString(R.string.inapp_payload));
		} catch (IabHelper.IabAsyncInProgressException e) {
			Log.w(LOG_TAG, "IabAyncInProgressException "+e);
		} catch (NullPointerException NPE) {}
	}

	/// ----------IAB functioning end  ----------------------------------------------------///
	
	// Save the file the user has paid
	private void savePremium () {
		try {
			FileOutputStream fOStream = openFileOutput(premiumFile,Context.MODE_PRIVATE);
			OutputStreamWriter oStreamWriter = new OutputStreamWriter(fOStream);
			oStreamWriter.write("PREMIUM");
			oStreamWriter.flush();
			oStreamWriter.close();
			fOStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.w(LOG_TAG,"savePremium: Problem saving file");
		}
	}
	
	/*
	 * Pass the activity result to the billing helper; fall back to the default handling otherwise
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	Log.d(LOG_TAG, "onActivityResult("+requestCode+","+resultCode+","+data);
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {        	
            super.onActivityResult(requestCode, resultCode, data);
    		
        }
    	else {
    		Log.d(LOG_TAG, "onActivityResult handled by IABUtil.");
    	}
    }

	/*
	 * IabBroadcastReceiver: called when the inventory of purchased items has changed
	 */
	@Override
	public void receivedBroadcast() {
		// Received a broadcast notification that the inventory of items has changed
		Log.d(LOG_TAG, "Received broadcast notification. Querying inventory.");
		try {
			mHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			Log.e(LOG_TAG, "Error querying inventory. Another async operation in progress.");
		}
	}
	/*
	 * Clean up the ads, the IAB helper and the broadcast receiver
	 */
	@Override
	public void onDestroy() {	
		// very important:
        if (adView != null) {
            adView.destroy();
         }
		if (mHelper != null) {
			try {
				mHelper.dispose();
			}
			catch (Exception E) {Log.w(LOG_TAG,"Probably service is not registered - ignore");}
			mHelper = null;
		}
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
	    super.onDestroy();
	}
	@Override
	public void onPause() {
	    if (adView != null) {
	        adView.pause();
	      }
	    super.onPause();
	}
	@Override
	public void onResume() {
	    super.onResume();
	    if (adView != null) {
	        adView.resume();
	      }
	  }
	
	// Called when the activity is first created.
    //================================================================//
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payscreen);
		lPay = (ImageButton) findViewById(R.id.bUpgrade);
		bHelp = (ImageButton) findViewById(R.id.bHelp);
		iPro = (ImageView) findViewById(R.id.bPro);
		eCode = (EditText) findViewById(R.id.editCode);
		textCode = (TextView) findViewById(R.id.textCode);
		paragraphSeven = (TextView) findViewById(R.id.tPara7);
		eCode.setVisibility(View.GONE);
		/////////////////IAB set up///////////////////////////////////////////
		startInAppBilling();
	    ///////////////////////////////////////////////////////////
	    /* These images are interactive */
	    lPay.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	//Purchase or activate
		    	purchase_or_activateKey();
			}		
	     });
	    bHelp.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	//Help section
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@app.example", null));
                intent.putExtra (Intent.EXTRA_SUBJECT, "Activation of " +  
                		getResources().getString(R.string.app_name) + " ID " + 
                		retrieveKeyCode()
                		);
                startActivity(Intent.createChooser(intent,"Send email .."));
			}		
	     });
	    iPro.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	//Show the activation code entry
		    	eCode.setVisibility(View.VISIBLE);
		    	textCode.setText("ID: " + retrieveKeyCode());
		    	paragraphSeven.setText("");
			}		
	     });
	    // Load the Advertising
		lAdv = (LinearLayout) findViewById(R.id.ll_advertising);

		if (Options.mIsPremium) {
			lAdv.setVisibility(View.INVISIBLE);
			
		} else {
	    	lAdv.setVisibility(View.VISIBLE);
	    	/* Start the advertising */
	    	adView = (AdView) findViewById(R.id.adView);
	    	adRequest = new AdRequest.Builder().build();
	    	adView.loadAd(adRequest);
		}
		if (PURCHASE_TEST) {
			File premiumVersion = new File(premiumFile);
			premiumVersion.delete();		
		}

	}
	//=======================================================//
	private void purchase_or_activateKey() {
		// Activation code entry is shown: validate the entered code
	       if (eCode.getVisibility() == View.VISIBLE) {
			   String c1=eCode.getText().toString();
			   String c2=readLocalFile(PathCode).substring(0, 3);
			   if (c1.isEmpty() ) {
			   				   Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
			   				   return;
			   				} 
			   else if (c1.length()<8 || c2.length() < 3) { 
				   Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
			   return; //try again
			   }
				//Lets calculate
				int appcode=Integer.parseInt(getResources().getString(R.string.APP_CODE).toString());
				int[] appCode = {0,0,0};

				appCode[0]=(appcode/100)%10;
				appCode[1]=(appcode/10)%10;
				appCode[2]=appcode%10;
				int codes=Integer.parseInt(c2);

				int[] pCode = {0,0,0};
				pCode[0]=(codes/100)%10;
				pCode[1]=(codes/10)%10;
				pCode[2]=codes%10;

				int[] ec={0,0,0,0,0,0,0,0,0,0};
				int Temp = Integer.parseInt(eCode.getText().toString());
				ec[1]=(Temp/10000000)%10;
				ec[2]=(Temp/1000000)%10;
				ec[3]=(Temp/100000)%10;
				ec[4]=(Temp/10000)%10;
				ec[5]=(Temp/1000)%10;
				ec[6]=(Temp/100)%10;
				ec[7]=(Temp/10)%10;
				ec[8]=Temp%10;
				if (ec[1] != pCode[0] )  {
					Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
				return;
				}
				if (ec[3] != appCode[0] )  {
					Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
				return;
				}
			    if (ec[4] != 9-pCode[1] )  {
				Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
			return;
			}
				if (ec[5] != appCode[2] )  {
					Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
				return;
				}
				if (ec[6] != 9-pCode[2] )  {
					Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
				return;
				}
				if (ec[7] != 9-appCode[1] )  {
					Toast.makeText(getApplicationContext(),"Invalid activation code",Toast.LENGTH_SHORT).show();
				return;
				}
				//Allow access here itself
				Toast.makeText(getApplicationContext(),"Activation successful, configuring .. ",Toast.LENGTH_SHORT).show();
				savePremium();
				lAdv.setVisibility(View.INVISIBLE);
				finish(); //do not proceed further, enable programs accessible
				return;
	       }
	       //Standard IAB purchase
	       if (setupDone) {
			   launchPurchase();
		   } else {
	               Toast.makeText(getApplicationContext(),"Google play in-app billing setup in progress !",Toast.LENGTH_SHORT).show();			   
		   }
	}

}

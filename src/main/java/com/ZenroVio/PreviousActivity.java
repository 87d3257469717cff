/*
 * Runs the game screen as a full-screen activity. Before any UI is built, initializeDB copies the
 * bundled ZenroVioDB asset into the app's private files directory if no copy exists there yet.
 * onCreate then stacks the game panel and a bottom-aligned smart banner ad in one RelativeLayout.
 * Leaving the screen goes through getOut or onBackPressed, which set static flags on MainActivity
 * before calling finish(). LockOrientation and UnLockOrientation let other code pin or release the
 * screen orientation.
 */
package com.ZenroVio;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PreviousActivity extends Activity{
	private static final String TAG = MainActivity.class.getSimpleName();
	private MainThread thread;
	MainGamePanel myMainGamePanel=null;
	
	public AdView adView;
	public File publicFilesDir=null;
	IabHelper mHelper;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
		publicFilesDir=getFilesDir();
		System.out.println("Dentro de onCreate en previousActivity");
		// Runs before the game panel is constructed below, so the database file is already in the
		// files directory when the panel is created.
		initializeDB();
		
		    requestWindowFeature(Window.FEATURE_NO_TITLE);
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    if(myMainGamePanel==null)
		    {
		    	System.out.println("myMainGamePanel es nulo");
		    	myMainGamePanel=new MainGamePanel(this,this);
		    }
		    else
		    	System.out.println("myMainGamePanel NO es nulo");
		    adView=new AdView(this);
			adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
			adView.setAdSize(AdSize.SMART_BANNER);
			
			RelativeLayout myFrame=new RelativeLayout(this);	
			// The panel is added first and the ad second, so the ad draws over the panel's bottom
			// edge.
			myFrame.addView(myMainGamePanel);
			
			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
	                 RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT
	         );
			 adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			
		    myFrame.addView(adView,adParams);
		    
		    setContentView(myFrame);
	    }
		
	
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        
        if (mHelper != null) 
        	mHelper.dispose();
        mHelper = null;
    }
	
	@Override
	protected void onStop()
	{
		System.out.println("onStop");
		super.onStop();
	}
	
	@Override
    protected void onResume() {
		
		System.out.println("onResume de PreviousActivity");
        super.onResume();
    }
	
	@Override
    protected void onRestart() {
		
		System.out.println("onRestart de PreviousActivity");
        super.onRestart();
    }
	
	public void initializeDB()
	{
		//If the db doesn't exist it is copied 
		
		String myPath;
    	// The existence check makes the copy happen only on first launch; later launches keep the
    	// existing file even if the asset changes.
    	myPath= getFilesDir() +"/ZenroVioDB";
    	File mOFile  = new File(myPath);
    	
    	if(!mOFile.exists())
    	{	
    		InputStream myInput;
			try {
				myInput = getBaseContext().getAssets().open("ZenroVioDB");
				OutputStream myOutput = null;
	    		myOutput = new FileOutputStream(myPath);
				copyDB(myInput,myOutput);
			} 
			catch (FileNotFoundException e) {
				e.printStackTrace();
			} 
			catch (IOException e) {
				e.printStackTrace();
				// A half-copied file would be kept as the database on every later start.
				mOFile.delete();
			}
			
    	}
	}
	
	public void copyDB(InputStream myInput, OutputStream myOutput) throws IOException
	{
		    //Copy the database from assets
		    int size = 1024;
		    byte[] buffer = new byte[size];
		    int length;
		 
		    // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is copied
		    // in chunks such as 1024, 1024 and 452 bytes.
		    while ((length = myInput.read(buffer)) > 0) {
		    	myOutput.write(buffer, 0, length);
			}

		    //Close the streams
		    myInput.close();
		    myOutput.close();
	}
	
	public void getOut()
	{
		// The flag is set before finish() so it is already in place when this activity ends.
		MainActivity.comesFromMenu=true;
    	finish();
	}
	
	
	@Override
	public void onBackPressed()
	{
		System.out.println("onBackPreseed");
		// The pause step runs first, then comesFromMenu is true only when publicState is 0; any
		// other state sets it false.
		myMainGamePanel.MakeCaseForPause();
		MainActivity.BackPressed=true;
		if(myMainGamePanel.publicState==0)
			MainActivity.comesFromMenu=true;
		else
			MainActivity.comesFromMenu=false;
		finish();
	}
	
	public void LockOrientation()
    {
	// At 270 degrees the method returns without locking, leaving the current request unchanged,
	// because plain SCREEN_ORIENTATION_LANDSCAPE would turn the display the other way.
	if(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation()==Surface.ROTATION_270)
	    {
	    	return;
	    }
        int currentOrientation = getResources().getConfiguration().orientation;
        System.out.println("Rotacion: "+((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation());
        	if(currentOrientation == Configuration.ORIENTATION_LANDSCAPE){
        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        	}
        	else{
        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        	}
        
    }
	public void UnLockOrientation()
	{
		// UNSPECIFIED hands orientation back to the system, undoing LockOrientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}
	
}

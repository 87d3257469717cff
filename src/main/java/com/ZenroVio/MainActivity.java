/*
 * Entry activity that prepares the database and hands control to PreviousActivity. onCreate copies
 * the bundled database on first run, goes full screen and starts PreviousActivity. onResume uses
 * the static firstTime and comesFromMenu flags to decide, on each later return, whether to finish
 * or relaunch PreviousActivity.
 */
package com.ZenroVio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity {

    /**
     * Static, so it is shared by all instances; true means the next onResume is the one right
     * after onCreate.
     */
    public static boolean firstTime = true;

    public static boolean BackPressed;
    public static boolean comesFromMenu;
    MainGamePanel myMainGamePanel;
    private static final String TAG = "MainActivity";
    public File publicFilesDir=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publicFilesDir=getFilesDir();
        System.out.println("Dentro de onCreate de main");
        
        // Inicializa la base de datos al inicio del programa
        this.initializeDB();
        
        // requestWindowFeature has to run before any content view is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent myIntent=new Intent(this,
        		PreviousActivity.class);
        MainActivity.this.startActivity(myIntent);
        firstTime=true;
     }

    @Override
    public void onResume() {
        super.onResume();
        // The resume that follows onCreate only clears the flag, because onCreate already launched
        // PreviousActivity; without this check PreviousActivity would start twice.
        if (firstTime) {
        	firstTime=false;
        } else {
            System.out.println("onResume de Main");
            // On later returns, comesFromMenu decides between closing this activity and
            // relaunching PreviousActivity.
            if (comesFromMenu) {
            	finish();
            } else {
	            Intent myIntent=new Intent(this,
	            		PreviousActivity.class);
	            MainActivity.this.startActivity(myIntent);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStop() {
        System.out.println("onStop Main");
        super.onStop();

    }
    
    public void initializeDB() {
        String dbPath=this.getFilesDir()+"/ZenroVioDB";
        
        File newFile=new File(dbPath);
        // Copies only when the file is absent, so an existing database and its saved data are kept
        // across starts.
        if (!(newFile.exists())) {
	        try {
	            InputStream dbStream=getBaseContext().getAssets().open("ZenroVioDB");
	            OutputStream os=new FileOutputStream(dbPath);
	            copyDB(dbStream,os);
	            
	        } catch (FileNotFoundException e) {
	    		e.printStackTrace();
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    		// A half-copied file would be kept as the database on every later start.
	    		newFile.delete();
	    	}
        }

    }

    public void copyDB(InputStream in,OutputStream out) throws IOException {

        byte[] buffer=new byte[1024];

        int length;

        // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is copied as
        // 1024, 1024 and 452 bytes.
        while ((length=in.read(buffer))>0) {

        out.write(buffer,0,length);

        }

        in.close();

        out.close();

    }

	public void getOut() {
		finish();
	}

}

/*
 * Trampoline activity that starts DkReaderActivity only when no app activity is running or the
 * current one is finishing, then always finishes itself.
 */
package com.evlerio.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DkReaderLauncherActivity extends Activity
{
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );       
        
        Intent launchIntent = new Intent( this,  com.evlerio.reader.DkReaderActivity.class );     
        
        if( DkApp.get().isActivityRunning() == false
                || true == DkApp.get().getCurrentActivity().isFinishing() )
        {
            this.startActivity( launchIntent );      
        }
        finish();
    }
}

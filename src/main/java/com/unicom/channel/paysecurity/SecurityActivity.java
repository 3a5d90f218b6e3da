/*
 * Acts as a shell activity whose behaviour comes from an object loaded through SubUtils,
 * forwarding its lifecycle, key, touch and result callbacks to that object by method name, with
 * this activity as the Context. Forwarding happens only while PayAPI reports it is initialized and
 * an object has been loaded; otherwise callLocalMethod yields null and the platform default runs.
 * onCreate loads the object at once when init is done, or starts init, polls for it on a Timer,
 * then loads on the UI thread. Callbacks that return a Boolean treat only true as handled.
 */
package com.unicom.channel.paysecurity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unicom.channel.PayAPI;

import java.util.Timer;
import java.util.TimerTask;

public class SecurityActivity extends Activity {
    /**
     * Intent extra key for the int id handed to loadLocalActivity in both onCreate paths.
     */
    private static final String DATA_ACTIVITYID = "activity_id";

    /**
     * Written only in onCreate, either directly or from the polled UI-thread runnable; until then,
     * or after a failed load, it is null and every forwarding call returns null.
     */
    Object mLocalActivity;

    private SubUtils mSubUtils = new SubUtils();


    /**
     * Callers read a null result the same as false, so the default behaviour runs.
     */
    final Object callLocalMethod(String name,Class[] pty,Object[] p){
        if(mLocalActivity==null){
            return null;
        }
        return mSubUtils.callInnerMethod(mLocalActivity,name,pty,p);
    }

    /**
     * Uses the callInnerMethod overload with no target instance to run loadLocalActivity with this
     * activity and the id; a null result makes onCreate finish the activity.
     */
    public Object loadLocalActivity(Activity activity,int activityId){
        return mSubUtils.callInnerMethod("loadLocalActivity",new Class[]{Activity.class,int.class},
                new Object[]{activity,activityId});
    }

    /**
     * Not an override of onActivityResult, so it runs only when called directly; a true result
     * from the loaded object skips the super call.
     */
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        if(PayAPI.getInstances().isInit()){
            // The cast expects a Boolean or null back; null and false both fall through to super,
            // as in the key and touch handlers.
            Boolean ret = (Boolean) callLocalMethod("onActivityResult",new Class[]{Context.class,int.class,int.class,Intent.class},
                    new Object[]{this,requestCode,resultCode,data});
            if(ret!=null && ret){
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if(PayAPI.getInstances().isInit()) {
            Boolean ret = (Boolean) callLocalMethod("onBackPressed", new Class[]{Context.class},
                    new Object[]{this});
            if (ret != null && ret) {
                return;
            }
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If PayAPI is not yet initialized, initSDK is started and loading waits for the polling
        // task, so nothing is forwarded in the meantime.
        if(!PayAPI.getInstances().isInit()){
            PayAPI.getInstances().initSDK(this);
            // Poll until the SDK is initialized, giving up after ten attempts
            Timer t = new Timer();
            // The task first runs after 200 ms and then every 200 ms; runs 1 to 10 check isInit,
            // about 200 to 2000 ms in. Run 11, at about 2200 ms, cancels without loading and
            // leaves the activity open with nothing loaded.
            t.schedule(new TimerTask() {
                private int total=0;
                @Override
                public void run() {
                    total++;
                    if(total>10) {
                        cancel();
                    }else{
                        if(PayAPI.getInstances().isInit()){
                            // Polling stops here, so the load and onCreate are forwarded only
                            // once; both run on the main thread, not the Timer thread.
                            cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An id of 0 is passed when the extra is missing.
                                    int activityId = getIntent().getIntExtra(DATA_ACTIVITYID,0);
                                    mLocalActivity = loadLocalActivity(SecurityActivity.this,activityId);
                                    if(mLocalActivity ==null){
                                        // A failed load closes the activity.
                                        finish();
                                    }else{
                                        // This path hands the loaded onCreate a null Bundle rather
                                        // than savedInstanceState.
                                        callLocalMethod("onCreate",new Class[]{Context.class,Bundle.class},
                                                new Object[]{SecurityActivity.this,null});
                                    }
                                }
                            });
                        }
                    }
                }
            },200,200);
        }else {
            // Init is already done, so the object is loaded and onCreate is forwarded at once with
            // the real saved state.
            int activityId = getIntent().getIntExtra(DATA_ACTIVITYID,0);
            mLocalActivity = loadLocalActivity(this, activityId);
            if(mLocalActivity==null) {
                finish();
            }else {
                callLocalMethod("onCreate",new Class[]{Context.class,Bundle.class},
                        new Object[]{this,savedInstanceState});
            }
        }
    }

    @Override
    public void onDestroy() {
        // onPause, onStop and onDestroy forward before their super call, while onStart and
        // onResume forward after it.
        if(PayAPI.getInstances().isInit()){
            callLocalMethod("onDestroy",new Class[]{Context.class},
                    new Object[]{this});
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(PayAPI.getInstances().isInit()) {
            // Returning true reports the key as consumed; otherwise super decides, as in
            // onKeyLongPress and onKeyUp.
            Boolean ret = (Boolean) callLocalMethod("onKeyDown",new Class[]{Context.class,int.class,KeyEvent.class},
                    new Object[]{this,keyCode,event});
            if(ret!=null && ret){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if(PayAPI.getInstances().isInit()) {
            Boolean ret = (Boolean) callLocalMethod("onKeyLongPress",new Class[]{Context.class,int.class,KeyEvent.class},
                    new Object[]{this,keyCode,event});
            if(ret!=null && ret){
                return true;
            }
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(PayAPI.getInstances().isInit()) {
            Boolean ret = (Boolean) callLocalMethod("onKeyUp",new Class[]{Context.class,int.class,KeyEvent.class},
                    new Object[]{this,keyCode,event});
            if(ret!=null && ret){
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        if(PayAPI.getInstances().isInit()) {
            callLocalMethod("onPause", new Class[]{Context.class},
                    new Object[]{this});
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(PayAPI.getInstances().isInit()) {
            callLocalMethod("onResume", new Class[]{Context.class},
                    new Object[]{this});
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(PayAPI.getInstances().isInit()) {
            callLocalMethod("onStart", new Class[]{Context.class},
                    new Object[]{this});
        }
    }

    @Override
    public void onStop() {
        if(PayAPI.getInstances().isInit()) {
            callLocalMethod("onStop", new Class[]{Context.class},
                    new Object[]{this});
        }
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(PayAPI.getInstances().isInit()) {
            // A true result consumes the touch; otherwise the default onTouchEvent result is
            // returned.
            Boolean ret = (Boolean) callLocalMethod("onTouchEvent",new Class[]{Context.class,MotionEvent.class},
                    new Object[]{this,event});
            if(ret!=null && ret){
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Runs as a service that forwards onCreate, onStartCommand and onDestroy to an object loaded
 * through SubUtils, passing itself as the Context. Each of these callbacks checks PayAPI first and
 * stops the service when it is not initialized. onCreate calls startForeground before loading, and
 * it stops the service if the load or the forwarded onCreate throws or does not return true.
 * onStartCommand always returns START_NOT_STICKY, so the system does not recreate the service
 * after a kill unless new start intents arrive.
 */
package com.unicom.channel.paysecurity;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.unicom.channel.PayAPI;

public final class TouchPayService extends Service {
    private static final String TAG = "SecurityService";

    /**
     * Null until onCreate loads it; while it is null, callLocalMethod returns null and the
     * forwarded onStartCommand and onDestroy do nothing.
     */
    private Object mLocalService;

    private SubUtils mSubUtils = new SubUtils();
    public TouchPayService(){
        this(TAG);
    }

    public TouchPayService(String name){
        super();
    }

    private Object callLocalMethod(String name,Class[] pty,Object[] p){
        if(mLocalService==null){
            return null;
        }
        return mSubUtils.callInnerMethod(mLocalService,name,pty,p);
    }


    private Object loadLocalService(Context context){
        return mSubUtils.callInnerMethod("loadSecurityService",new Class[]{},new Object[]{});
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(0,new Notification());
        Log.i(TAG,"service onCreate:"+getPackageName());
        if(!PayAPI.getInstances().isInit()){
            stopSelf();
        }else{
            try{
                mLocalService = loadLocalService(this);
                Boolean ret = (Boolean) callLocalMethod("onCreate",new Class[]{Context.class},
                        new Object[]{this});
                // Anything other than true stops the service, including the null returned when
                // nothing was loaded.
                if(ret==null || (ret!=null && !ret)){
                    Log.i(TAG,"stop self");
                    stopSelf();
                }
            }catch (Throwable e){
                stopSelf();
            }
        }
    }

    @Override
    public void onDestroy() {

        Log.i(TAG, "Service onDestroy.");
        if(!PayAPI.getInstances().isInit()){
            stopSelf();
        }else{
            try{
                callLocalMethod("onDestroy",new Class[]{Context.class},
                        new Object[]{this});
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(!PayAPI.getInstances().isInit()){
            stopSelf();
        }else{
            try{
                callLocalMethod("onStartCommand",new Class[]{Context.class,Intent.class,int.class,int.class},
                        new Object[]{this,intent,flags,startId});
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
        return START_NOT_STICKY;
    }
}

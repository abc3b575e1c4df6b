/*
 * Runs a one-second countdown through a list of interval entries fetched from GetHttpDataUtil and
 * posts each tick to a main-thread handler. The Timer thread sends the current count and then
 * lowers it. When a message carrying 0 arrives, the handler moves subscript to the next entry and
 * reloads CURR_COUNT from its interval, or cancels the timer after the last entry. A message
 * carrying -1, sent by stopCountdown or reached by counting past zero, cancels the timer. All
 * state is static, so callers share one countdown, and startCountdown(false) resumes from the
 * count saved by the last stopCountdown.
 */
package com.milalor.xianchang.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.milalor.xianchang.App;
import com.milalor.xianchang.bean.StartRetItemList;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimeSingUtils {
    private static Context myContext;
    private static String TAG="TMediationSDK_DEMO_";
     /**
      * Bound to the main looper, so the timer cancellation and list stepping run on the main
      * thread, while CURR_COUNT is also lowered on the timer thread.
      */
     private static Handler handler=new Handler(Looper.getMainLooper()){
         @Override
         public void handleMessage(Message msg) {
             if(msg.what==-1){
                 //让倒计时暂停，并且清空数据
                 if(countdownTimer!=null){
                     countdownTimer.cancel();
                     countdownTimer.purge();
                     countdownTimer=null;
                 }
             }else if(msg.what==0){
                 // An empty or absent list lets the count run on to -1, where the branch above
                 // cancels the timer.
                 if(list!=null&&list.size()>0){
                     String adType = list.get(subscript).getAdType();
                     Log.e(TAG,"adType=="+adType);
                     if (PhoneUtil.isInCall(App.Companion.getInstance())) {
                         //通话中，10秒后再检查
                         CURR_COUNT = 10;
                         Log.d(TAG,"TimeSingUtils: in call,abort");
                         return;
                     }

                     // Returning without a new interval lets the next tick send -1, which cancels
                     // the timer.
                     if (!AppConst.INSTANCE.is_show_ad()) {
                         Log.e(TAG,"TimeSingUtils： is_show_ad=false");
                         return;
                     }
                     subscript++;
                     // With a three-entry list, after the third entry's count reaches 0 subscript
                     // becomes 3 and the timer is cancelled.
                     if(subscript<list.size()){
                         // Each interval string must parse as an integer, or parseInt throws on
                         // the main thread.
                         CURR_COUNT=Integer.parseInt( list.get(subscript).getInterval());
                     }else{
                         //清空数据内存
                         if(countdownTimer!=null){
                             countdownTimer.cancel();
                             countdownTimer.purge();
                             countdownTimer=null;
                         }
                     }
                 }
             }
             Log.e(TAG,"倒计时$"+msg.what);
             super.handleMessage(msg);
         }
     };
    //停止时保存的剩余计数
    private static int  END_COUNT=-1;
    //当前倒计时计数 (volatile: the timer thread must see the resets made on the main thread)
    private static volatile int CURR_COUNT=0;
    //计时器
    private static Timer countdownTimer;
    private static int subscript=0;//下标
    private static List<StartRetItemList> list;
    /**
     * flag true restarts from the first entry of a freshly fetched list; false resumes from
     * END_COUNT.
     */
    public static void startCountdown(boolean flag,Context mContext){
        Log.d("qingkong","开始倒计时！");
        myContext=mContext;
        // A stop still queued from stopCountdown would cancel the timer this start keeps.
        handler.removeMessages(-1);
        if(flag){
            CURR_COUNT=0;
            subscript=0;
                list=GetHttpDataUtil.INSTANCE.getStartRetLsit();
                if(list!=null&&list.size()>0){
                    CURR_COUNT=Integer.parseInt( list.get(subscript).getInterval());
                }
            }else{
            // END_COUNT starts at -1, so resuming before any stop starts no timer.
            CURR_COUNT=END_COUNT;
        }
        // A timer that is already running is kept and simply picks up the new CURR_COUNT.
        if(countdownTimer==null){
            // A negative count means nothing is left to count, so no timer is created.
            if(CURR_COUNT>-1) {
                countdownTimer = new Timer();
                countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        // Post-decrement sends the current value and then lowers it; a count of 5
                        // sends 5 at once and 0 five seconds later.
                        message.what = CURR_COUNT--;
                        handler.sendMessage(message);
                    }
                }, 0, 1000);
            }
        }
    }
    /*结束倒计时*/
    public static void stopCountdown(){
        // Saves the remaining count before the queued -1 message cancels the timer, for a later
        // startCountdown(false).
        END_COUNT=CURR_COUNT;
        Message message = new Message();
        message.what = -1;
        handler.sendMessage(message);
        Log.d("qingkong","清空倒计时了！");
    }
}

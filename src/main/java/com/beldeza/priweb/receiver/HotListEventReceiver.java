/*
 * Passes the "data" string extra of every broadcast it receives to one registered listener,
 * without checking the action; a missing extra arrives as null, and with no listener the broadcast
 * is dropped.
 */
package com.beldeza.priweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HotListEventReceiver extends BroadcastReceiver {

    private HotReceiverListener listener;

    public void setListener(HotReceiverListener l) {
        this.listener = l;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onListDataChanged(intent.getStringExtra("data"));
        }
    }

    public interface HotReceiverListener {
        void onListDataChanged(String data);
    }
}

/*
 * Turns settings broadcasts into typed callbacks: the intent's action selects one of five listener
 * methods, and the matching extra is read with a fixed default. Nothing is delivered until
 * setListener supplies a listener, and actions not listed are ignored.
 */
package com.beldeza.priweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldeza.priweb.MainApp;

import java.util.List;

public class SettingsReceiver extends BroadcastReceiver {

    private SettingEventListener listener;

    public void setListener(SettingEventListener l) {
        this.listener = l;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws a NullPointerException, so intents without an action
        // are dropped here first.
        if (action == null) return;

        switch (action) {
            case MainApp.SETTING_ENGINE_CHANGED:
                if (listener != null) {
                    // An intent without the "option" extra reports index 0; the user agent case
                    // below reads the same way.
                    listener.onEngineChanged(intent.getIntExtra("option", 0));
                }
                break;
            case MainApp.SETTING_SCREEN_CHANGED:
                if (listener != null) {
                    // A missing "state" extra is read as false, here and for the pull setting.
                    listener.onScreenChanged(intent.getBooleanExtra("state", false));
                }
                break;
            case MainApp.SETTING_PULL_CHANGED:
                if (listener != null) {
                    listener.onPullChanged(intent.getBooleanExtra("state", false));
                }
                break;
            case MainApp.SETTING_CLEAR_CHANGED:
                if (listener != null) {
                    // getIntegerArrayListExtra gives null when the "items" extra is absent, so the
                    // listener must accept a null list.
                    listener.onClearChanged(intent.getIntegerArrayListExtra("items"));
                }
                break;
            case MainApp.SETTING_UA_CHANGED:
                if (listener != null) {
                    listener.onUaChanged(intent.getIntExtra("option", 0));
                }
                break;
        }
    }

    public interface SettingEventListener {
        void onEngineChanged(int engineIndex);

        void onScreenChanged(boolean state);

        void onPullChanged(boolean state);

        void onClearChanged(List<Integer> items);

        void onUaChanged(int uaIndex);
    }
}

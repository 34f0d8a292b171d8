/*
 * Broadcast receiver that ends the whole app process with exit code 0 on any broadcast delivered
 * to it.
 */
package org.welsalor.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ExitReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive( Context context, Intent intent )
    {
        System.exit(0);          
    }

}

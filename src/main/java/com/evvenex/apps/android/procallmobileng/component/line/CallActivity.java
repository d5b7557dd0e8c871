/*
 * Hosts the call-screen fragment and keeps a static flag that is true while the screen sits
 * between onStart and onStop. On Back, it hides the call window for every active call on the
 * user's own lines before the normal back handling runs.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;

public class CallActivity extends AbstractActivity
{
    /**
     * Being static, this flag is shared across every CallActivity instance rather than held per
     * screen.
     */
    public static boolean CTI_SCREEN_VISIBLE = false;

    /**
     * No extras are forwarded into the fragment arguments.
     */
    @Override
    protected void putExtraArgs(final Bundle args)
    {
    }

    @Override
    protected Fragment createFragment()
    {
        return new CallFragment();
    }

    @Override
    protected void onStart()
    {
        CTI_SCREEN_VISIBLE = true;
        ProcallApp.getInstance().setCallWindowVisible();
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        CTI_SCREEN_VISIBLE = false;
        super.onStop();
    }

    /**
     * Each call on each own line that CTIManager.isActiveCall accepts is marked hidden by its
     * connection ID; lines whose call list is null are skipped.
     */
    @Override
    public void onBackPressed()
    {
        //for each Line
        for(final LineWrapper line : ProcallApp.getInstance().getCtiManager().getOwnLines())
        {
            if(line.getCallInfos() != null)
            {
                //for each call connected
                for (AsnCtiCallInformation call_info : line.getCallInfos())
                {
                    if (CTIManager.isActiveCall(call_info))
                    {
                        ProcallApp.getInstance().setCallWindowHidden(call_info.getU8sConnectionID());
                    }
                }
            }
        }
        super.onBackPressed();
    }
}

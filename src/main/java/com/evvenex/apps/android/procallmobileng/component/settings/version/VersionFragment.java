package com.evvenex.apps.android.procallmobileng.component.settings.version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.BuildConfig;
import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter;
import com.evvenex.asnconnector.util.AsnOptionalParamUtil;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link androidx.fragment.app.Fragment} subclass that shows info about versions
 */
public class VersionFragment extends Fragment
{

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(VersionFragment.class);
    /**
     * Set in onCreateView and null before that, which is why the listener checks it before
     * refreshing.
     */
    private RecyclerViewComponent listComponent;
    private WebServiceConnectorListenerAdapter listener;
    /**
     * Written only inside the UI-thread runnable. It becomes "unknown" when the login result lacks
     * the parameter, and stays null if no login is ever reported.
     */
    private String serverVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        listener = new WebServiceConnectorListenerAdapter()
        {
            @Override
            public void logInSucceeded(AsnContact asnContact, final AsnNegotiateServerConnectionResult negotiateServerConnectionResult, @Nullable AsnConfigSTUNandTURNList asnConfigSTUNandTURNList, boolean sessionChanged)
            {
                // Posting to the UI thread keeps the field write and the list refresh on the
                // thread that binds rows, whatever thread delivers the callback.
                UIThread.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Looks up the optional parameter named "serverVersion" among those
                        // returned by the server negotiation.
                        AsnOptionalParamChoice asnOptionalParamChoice = AsnOptionalParamUtil.getParamValue("serverVersion", negotiateServerConnectionResult.getOptionalParams());
                        serverVersion = asnOptionalParamChoice != null ? asnOptionalParamChoice.getStringdata() : "unknown";
                        if (listComponent != null)
                        {
                            listComponent.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // Registered before the view exists, so a login reported in the meantime is still
        // captured. It must stay paired with the removal in onDestroy.
        ProcallApp.getInstance().addConnectionListener(listener);
    }

    @Override
    public void onDestroy()
    {
        // The anonymous listener holds this fragment, so removing it stops the app instance from
        // keeping the fragment alive after it is destroyed.
        ProcallApp.getInstance().removeConnectionListener(listener);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        // Without an attached activity no list can be built, so the fragment returns no view.
        if (activity == null)
        {
            return null;
        }

        // create layout helper for compatibility
        final UIHelperMaterialDesign uiHelperMaterialDesign = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.DEFAULT_LIST_ITEM);

        // create adapter
        final SectionedListAdapter adapter = new SectionedListAdapter();

        // The argument 2 matches the two positions, 0 and 1, that setDataObject fills.
        final IndexItemAdapter indexItemAdapter = new IndexItemAdapter(2)
        {

            @Override
            public View getView(ViewGroup parent, int position)
            {
                // Inflated without a parent, so the layout parameters of the XML root are not
                // resolved against the list.
                return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
            }

            @Override
            public void setDataObject(View view, Integer position, Integer itemViewType)
            {
                TextView header = view.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
                header.setTextColor(Constants.TINT);
                TextView subtext = view.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
                uiHelperMaterialDesign.showThisViewForMaterialDesign(header);
                uiHelperMaterialDesign.RemoveLeftSpace(view);
                // Unboxing makes a null position throw. Any position other than 0 or 1 leaves the
                // row as it was inflated.
                switch (position)
                {
                    case 0:
                        header.setText(Localization.localize(R.string.IDS_APP_VERSION));
                        try
                        {
                            // Reads the versionName of this app's own package.
                            // NameNotFoundException is swallowed, so the subtext then keeps its
                            // inflated text.
                            PackageInfo packageInfo = ProcallApp.getInstance().getPackageManager().getPackageInfo(ProcallApp.getInstance().getPackageName(), 0);
                            subtext.setText(packageInfo.versionName);
                        }
                        catch (PackageManager.NameNotFoundException e)
                        {
                            // ignore
                        }
                        break;
                    case 1:
                        header.setText(Localization.localize(R.string.IDS_ACTUAL_UC_VERSION));
                        // A null value shows as empty text. Once the listener stores the version,
                        // notifyDataSetChanged rebinds this row with it.
                        subtext.setText(serverVersion);
                        break;
                }

            }

            @Override
            public int getItemViewType(int position)
            {
                // Both rows report the same fixed view type, so a single layout serves them.
                return 24;
            }
        };

        // Wraps the two-row adapter in a single section titled with the localized version-info
        // string.
        adapter.addSection(Localization.localize(R.string.IDS_VERSION_INFO), true, -2, true, indexItemAdapter);
        Date buildDate = new Date(BuildConfig.BUILD_TIME);
        int buildYear = buildDate.getYear() + 1900;
        adapter.addFooter(Localization.localize(R.string.IDS_COPYRIGHT_REPLACE_BUILD_YEAR, buildYear) + "\n" + Localization.localize(R.string.IDS_DEVELOPED_BY_ESTOS_WITHOUT_PLACEHOLDER), true, -2, true);

        // create listComponent
        listComponent = UIHelper.createReusableItemList(adapter, activity);
        // Divider decorations are added only when material design is off.
        if (!FeatureUtils.isMaterialDesignEnabled())
        {
            listComponent.addItemDecoration(adapter.getDividerDecoration(getActivity(), 0));
        }

        // The list component is the fragment's whole view.
        return listComponent;
    }
}

/*
 * Lists the connector's traffic metrics, one row per map key, largest size first. Each row shows
 * the key, its count, its size and its share of the total, under a header that gives the total
 * since login. A connector listener rebuilds the data on every traffic event. It reads the traffic
 * map and sorts its keys, then on the UI thread it swaps in the map, the sorted keys and the
 * summed total, and refreshes the list. The row adapter binds from those three fields. The
 * listener is registered and fired once in onCreateView, and removed in onDestroyView.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.datausage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.connection.WebServiceConnectorListenerAdapter;
import com.evvenex.asnconnector.util.ByteUtil;
import com.evvenex.asnconnector.util.DateUtils;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataUsageFragment
    extends AbstractFragment
{

  @Nonnull
  private static final Logger LOG = LoggerFactory.getLogger(DataUsageFragment.class);
  private RecyclerViewComponent listComponent;
  private WebServiceConnectorListenerAdapter listener;
  /**
   * Sum of all metric sizes in the current map. It is the header total and the divisor for every
   * row's percentage, and it is written only on the UI thread.
   */
  private long overallCount;
  /**
   * Map keys in display order, where a row's index picks its key. The list is replaced as a whole
   * at each update and starts empty, so no rows show before the first update.
   */
  private ArrayList<String> sorted = new ArrayList<>();
  private SectionedListAdapter.Section section;
  private SectionedListAdapter adapter;
  /**
   * The map that sorted was built from. It is assigned in the same UI-thread task as sorted so
   * that lookups by key match the list.
   */
  private Map<String, WebServiceConnector.TrafficMetric> originalTrafficMap;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    adapter = new SectionedListAdapter();
    UIHelperMaterialDesign uiHelperMaterialDesign = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.DEFAULT_LIST_ITEM);

    // A single section. Its title is set on each update to the total plus the explanatory text,
    // and its rows are bound from sorted and originalTrafficMap.
    section = adapter.addSection("IDS_DATA_USAGE", true, ViewGroup.LayoutParams.WRAP_CONTENT, true, new IndexItemAdapter()
    {
      @Override
      public void setDataObject(View view, Integer dataObject, Integer position)
      {
        // dataObject is the row index into sorted. The metric is then looked up in the map that
        // this list came from.
        String op = sorted.get(dataObject);
        WebServiceConnector.TrafficMetric trafficMetric = originalTrafficMap.get(op);
        if (op == null || trafficMetric == null)
        {
          LOG.error("DataUsageFragment.setDataObject: op is null.");
        }
        else
        {
          TextView contactName = view.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
          TextView countDeliveredTextView = view.findViewById(uiHelperMaterialDesign.getSubtextResourceId());

          uiHelperMaterialDesign.showThisViewForMaterialDesign(contactName);
          uiHelperMaterialDesign.RemoveLeftSpace(view);

          contactName.setText(op + "    (" + trafficMetric.count + ")");

          // Double division, so a metric of 250 bytes out of a total of 1000 gives 0.25 * 100 =
          // 25%. If both size and total are 0, the result is NaN, and Math.round turns it into 0%.
          Double currentSize = Double.valueOf(trafficMetric.size);
          int deliveredPercentage = (int) Math.round(currentSize / overallCount * 100);
          countDeliveredTextView.setText(ByteUtil.prettyString(trafficMetric.size) + " (" + deliveredPercentage + "%)");
        }
      }

      @Override
      public View getView(final ViewGroup parent, int viewType)
      {
        return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
      }

      @Override
      public int getCount()
      {
        // The row count follows the current key list.
        return sorted == null ? 0 : sorted.size();
      }

      @Override
      public int getItemViewType(int position)
      {
        // Every row returns the same view type, so all rows share one layout when recycled.
        return 24;
      }
    });

    listComponent = UIHelper.createReusableItemList(adapter, container.getContext());

    // Dividers are added only when the activity is present and material design is off.
    if (getFragmentActivity() != null && FeatureUtils.isMaterialDesignEnabled() == false)
    {
      listComponent.addItemDecoration(adapter.getDividerDecoration(getFragmentActivity(), Constants.PADDING_XXS));
    }
    else
    {
      LOG.error(DataUsageFragment.class.getCanonicalName() + ".onCreateView: getFragmentActivity() is null.");
    }

    listener = new WebServiceConnectorListenerAdapter()
    {
      @Override
      public void trafficOccured()
      {
        if (listComponent != null)
        {
          // The map is read and sorted here on the thread that calls the listener. Only the field
          // updates and the refresh are posted to the UI thread.
          Map<String, WebServiceConnector.TrafficMetric> trafficMap = ProcallApp.getInstance().getConnector().cloneTrafficMap();
          // This local list shadows the field until it is assigned inside the UI task.
          ArrayList<String> sorted = new ArrayList<>(trafficMap.keySet());
          // largest traffic first, equal sizes ordered by name
          Collections.sort(sorted, (lhs, rhs) -> {
            WebServiceConnector.TrafficMetric lhsSize = trafficMap.get(lhs);
            WebServiceConnector.TrafficMetric rhsSize = trafficMap.get(rhs);
            if (lhsSize == null || rhsSize == null)
            {
              LOG.error("DataUsageFragment.trafficOccured: lhsTrafficMetric is null. " + "Or rhsTrafficMetric is null.");
              return -1;
            }
            else
            {
              // Example: sizes 500 and 200 give a difference of 300, so the result is -1 and the
              // 500 entry comes first. Equal sizes fall back to String order of the keys.
              if (lhsSize.size - rhsSize.size == 0)
              {
                return lhs.compareTo(rhs);
              }
              else
              {
                return lhsSize.size - rhsSize.size < 0 ? +1 : -1;
              }
            }
          });

          UIThread.run(() -> {
            // Map, total and key list are set together in one UI-thread task, so row binding never
            // mixes an old list with a new map.
            originalTrafficMap = trafficMap;
            countOverAllTraffic(originalTrafficMap);
            DataUsageFragment.this.sorted = sorted;

            Date loginDate = ProcallApp.getInstance().getConnector().getLoginDate();
            // Shows NOT_CONNECTED when the connector has no login date.
            String timeStamp = loginDate == null ? "NOT_CONNECTED" : DateUtils.DAY_MONTH_YEAR_TIME_FORMATTER.format(loginDate);
            // The header starts with the formatted total. The German text says the value counts
            // data received from the server over WLAN or mobile data and decompressed since login
            // at the timestamp, and that media data for audio/video or softphone is not included.
            DataUsageFragment.this.section.setTitle(ByteUtil.prettyString(DataUsageFragment.this.overallCount)
                                                    + "\n\nDieser Wert umfasst die vom Server über WLAN oder das "
                                                    + "Datennetz empfangene und dekomprimierte Datenmenge "
                                                    + "seit der Anmeldung am "
                                                    + timeStamp
                                                    + "\n\nMediendaten (für Audio/Video oder "
                                                    + "Softphone) sind in dieser Menge nicht enthalten.");
            listComponent.notifyDataSetChanged();
          });
        }
      }
    };

    // Registers the listener, then calls it directly so the list fills at once instead of waiting
    // for the first traffic event.
    ProcallApp.getInstance().getConnector().addListener(listener);
    listener.trafficOccured();
    // The list component is the fragment's root view.
    return listComponent;
  }

  private void countOverAllTraffic(@Nonnull Map<String, WebServiceConnector.TrafficMetric> trafficMap)
  {
    // Checks for the UI thread, because row binding there reads overallCount.
    UniversalAssert.check(UIThread.isRunningInUIThread());

    long overallCount = 0;
    for (WebServiceConnector.TrafficMetric trafficMetric : trafficMap.values())
    {
      // Example: sizes 300 and 700 give a total of 1000.
      overallCount += trafficMetric.size;
    }
    this.overallCount = overallCount;
  }

  @Override
  public void onDestroyView()
  {
    // Unregistering stops the connector from calling the listener after the list view is
    // destroyed.
    if (listener != null)
    {
      ProcallApp.getInstance().getConnector().removeListener(listener);
    }
    super.onDestroyView();
  }
}

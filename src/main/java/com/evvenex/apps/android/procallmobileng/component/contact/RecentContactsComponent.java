/*
 * Hosts a recycler list of recent contacts inside a RelativeLayout. It is also the journal
 * controller's search device and the callback for local contact searches. The XML constructor
 * reads orientation, click listener class, adapter class and divider attributes before init runs.
 * init builds the list around RecentContactImageItemAdapter, which wraps any custom adapter, then
 * registers this view with the journal controller and adds a divider. setDataSource swaps the list
 * on the UI thread, refreshes it, scrolls and notifies the change listener. Numbers passed to
 * search are queued on the search executer, and each finished search in call adds the contacts
 * found to the contact manager and starts the next queued one.
 */
package com.evvenex.apps.android.procallmobileng.component.contact;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.ReusableViewItemAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.db.ContactSearchExecuter;
import com.evvenex.apps.android.procallmobileng.db.ContactSearchLoader;
import com.evvenex.apps.android.procallmobileng.decoration.DividerItemDecoration;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnNetDatabaseJournal;
import com.evvenex.asnconnector.event.Callback;
import com.evvenex.asnconnector.manager.objectwrapper.ContactWrapper;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.evvenex.procallclient.controller.JournalContactController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A view with multiple recent contacts displayed within a recycler view.
 * You can set your own item adapter to display the contacts.
 */
public class RecentContactsComponent extends RelativeLayout implements Callback<List<ContactWrapper>>, JournalContactController.SearchDevice  {

    private static final Logger LOG = LoggerFactory.getLogger(RecentContactsComponent.class);

    /**
     * With 0, the list's height wraps its content and the divider is built with 0; any other value
     * wraps the width and uses 1. It is read only in init, so a later setOrientation does not
     * change an already built list.
     */
    private int orientation = 0;
    private RecyclerViewComponent list;
    /**
     * Replaced as a whole by setDataSource, never changed in place.
     */
    private  List<ContactWrapper> recentContactList = new ArrayList<>();
    private RecentContactsClickListener onItemClickListener;
    /**
     * Only created when the context is an Activity. That context is then cast to AbstractActivity.
     */
    private @Nullable ContactSearchExecuter searchExecuter;
    private DividerItemDecoration dividerDecoration;
    private OnChangeListener onChangeListener;

    private ColorStateList dividerColor;
    private int dividerSize = 0;

    /**
     * Optional custom item adapter, set only from the XML adapterClass attribute. The other
     * constructors leave it null, and the built-in image binding is then used alone.
     */
    private RecentContactsAdapter adapter;
    /**
     * The adapter actually given to the list, wrapping the custom adapter when there is one.
     */
    private ListItemAdapter recentContactListAdapter;

    public interface OnChangeListener {
        /**
         * This callback is invoked when the data source changed and when the listener is set.
         */
        void onChange();
    }


    /**
     * Constructor.
     * 
     * @param context cannot be null.
     */
    public RecentContactsComponent(@Nonnull Context context) {
        super(context);
        // Uses the default contact image layout.
        init();
    }

    /**
     * Constructor.
     * 
     * @param context cannot be null.
     * @param layoutResourceId set the own layout for the displayed contact button. The layout needs an image and a textview.
     */
    public RecentContactsComponent(@Nonnull Context context, int layoutResourceId) {
        super(context);
        // The custom layout is inflated for each contact when no custom adapter is set.
        init(layoutResourceId);
    }

    /**
     * Constructor.
     * 
     * @param context cannot be null.
     * @param attrs cannot be null.
     */
    public RecentContactsComponent(@Nonnull Context context, @Nonnull AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, because init uses the orientation, click listener,
        // adapter and divider values it builds from.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RecentContactsComponent);

        String orientation = array.getString(R.styleable.RecentContactsComponent_orientation);
        if (orientation != null) {
            // The attribute is parsed as a decimal integer. Text that is not a number makes
            // parseInt throw.
            this.orientation = Integer.parseInt(orientation);
        }

        String value = array.getString(R.styleable.RecentContactsComponent_onItemClickListener);
        if (value != null) {
            try {
                // The named class is created through its no-argument constructor. On these caught
                // failures the trace is printed and no listener is set.
                Class<?> onItemClickClass = Class.forName(value);
                onItemClickListener = (RecentContactsClickListener) onItemClickClass.newInstance();
                onItemClickListener.setContactsComponent(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }       
        
        String adapterValue = array.getString(R.styleable.RecentContactsComponent_adapterClass);
        if (adapterValue != null) {
            try {
                Class<?> onItemClickClass = Class.forName(adapterValue);
                // The same reflective creation is used for the adapter. On failure the adapter
                // stays null, and rows are drawn only by RecentContactImageItemAdapter.
                adapter = (RecentContactsAdapter) onItemClickClass.newInstance();
                adapter.setContactsComponent(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        
        // The thickness is rounded to whole pixels and defaults to 0 when the attribute is
        // missing.
        dividerSize = Math.round(array.getDimension(R.styleable.RecentContactsComponent_divider_thickness, 0));        
        dividerColor = array.getColorStateList(R.styleable.RecentContactsComponent_divider_color);

        init();
        // The TypedArray is recycled only after init has used the values read from it.
        array.recycle();
    }

    /**
     * Returns 1 when any contact is shown and 0 otherwise, not the number of contacts: the
     * component counts as a single entry. It must be called on the UI thread.
     */
    public int getCount() {
        UniversalAssert.check(UIThread.isRunningInUIThread());
        return recentContactList.size() == 0 ? 0 : 1;
    }

    private void init() {
        init(R.layout.contact_images);
    }

    private void init(int layoutResourceId) {
        if (getContext() instanceof Activity) {
            searchExecuter = new ContactSearchExecuter(new ContactSearchLoader((AbstractActivity) getContext(), this));
        }
        // The item adapter gets the current contact list, the optional custom adapter and the
        // layout to inflate.
        recentContactListAdapter = new RecentContactImageItemAdapter(recentContactList, adapter, layoutResourceId);
        list = UIHelper.createReusableItemList(recentContactListAdapter, orientation, getContext());
        if (onItemClickListener != null) {
            // A listener created from XML is attached here. Listeners set later go through
            // setOnItemClickListener.
            list.setOnItemClickListener(onItemClickListener);
        }
        recentContactListAdapter.setDataObject(recentContactList);
        // Registers this view as the journal controller's search device, so the controller can
        // reach search().
        ProcallApp.getInstance().getJournalContactController().setSearchDevice(this);
        addView(list);

        if (orientation == 0) {
            LayoutHelper.setHeight(list, ViewGroup.LayoutParams.WRAP_CONTENT);
            dividerDecoration = new DividerItemDecoration(getContext(), 0, dividerColor, dividerSize);
        } else {
            LayoutHelper.setWidth(list, ViewGroup.LayoutParams.WRAP_CONTENT);
            dividerDecoration = new DividerItemDecoration(getContext(), 1, dividerColor, dividerSize);
        }
        // Stored so that setDividerColor and setDividerSize can change the divider after
        // construction.
        list.addItemDecoration(dividerDecoration);
    }

    /**
     * Sets the displayed contacts.
     * 
     * @param newList: The contact list. The element should not be null.
     * @param scroll: If the list grew and this is true, the RecentContactComponent scrolls to the first displayed contact, otherwise to the last contact.
     */
    public void setDataSource(@Nonnull Collection<ContactWrapper> newList, final boolean scroll) {
        // The copy is taken on the caller's thread, so later changes to newList do not reach the
        // displayed list.
        final List<ContactWrapper> workingList = new ArrayList<ContactWrapper>(newList);
        UIThread.run(()-> {
                final int oldSize = recentContactList.size();
                recentContactList = workingList;
                final int size = recentContactList.size();
                recentContactListAdapter.setDataObject(recentContactList);
                list.notifyDataSetChanged();

                // Scrolls only when the list grew. For example, going from 3 to 5 contacts scrolls
                // to position 0 when scroll is true and to 4 otherwise; a list that shrinks or
                // keeps its size stays where it is.
                if (size > oldSize) {
                    list.scrollToPosition(scroll ? 0 : size - 1);
                }
                if (onChangeListener != null) {
                    onChangeListener.onChange();
                }
        });
    }

    /**
     * Stops the search executer. The view is not removed from the journal controller here.
     */
    public void destroy() {
        if (searchExecuter != null) {
            searchExecuter.destroy();
        }
    }

    /**
     * Listeners created from XML get a back reference to the component through
     * setContactsComponent, right after they are created.
     */
    public abstract static class RecentContactsClickListener implements RecyclerViewAdapter.OnItemClickListener<ContactWrapper> {
        private RecentContactsComponent contactsComponent;

        public void setContactsComponent(RecentContactsComponent contactsComponent) {
            this.contactsComponent = contactsComponent;
        }

        public RecentContactsComponent getContactsComponent() {
            return contactsComponent;
        }
    }

    /**
     * Custom adapters named in XML get the same back reference, so they can reach the component.
     */
    public abstract static class RecentContactsAdapter extends ListItemAdapter<ContactWrapper> {
        private RecentContactsComponent contactsComponent;

        public void setContactsComponent(RecentContactsComponent contactsComponent) {
            this.contactsComponent = contactsComponent;
        }

        public RecentContactsComponent getContactsComponent() {
            return contactsComponent;
        }
    }

    /**
     * Set the action to perform on item click. Can also be set in the xml layout.
     * 
     * @param onItemClickListener cannot be null.
     */
    public void setOnItemClickListener(@Nonnull RecentContactsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // list is null only before init, so a listener set then is picked up when init runs.
        if (list != null) {
            list.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Set the divider color.
     * 
     * @param dividerColor the new divider color
     */
    public void setDividerColor(ColorStateList dividerColor) {
        this.dividerColor = dividerColor;
        if (dividerDecoration != null) {
            dividerDecoration.setColor(dividerColor);
        }
    }

    /**
     * Set the divider size.
     * 
     * @param dividerSize the new divider thickness
     */
    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
        if (dividerDecoration != null) {
            dividerDecoration.setThickness(dividerSize);
        }
    }

    /**
     * Set the orientation.
     * 
     * @param orientation the list orientation
     */
    public void setOrientation(int orientation) {
        // Only stores the value. The list and divider built in init keep the previous orientation.
        this.orientation = orientation;
    }

    /**
     * 
     * @param number the number to look up
     * @return null if a journal is not available for the number
     */
    public @Nullable AsnNetDatabaseJournal getJournal(@Nonnull String number) {
        return ProcallApp.getInstance().getJournalContactController().getJournal(number);
    }

    @Override
    public void call(List<ContactWrapper> localContacts) {
        LOG.debug("locale contacts search completed param: {}", localContacts);
        // Contacts found locally are added to the contact manager only when the result is
        // non-empty.
        if (localContacts != null && !localContacts.isEmpty()) {
            ProcallApp.getInstance().getContactManager().addContactsIfNotExist(localContacts);
        }
        // The next queued search starts whether or not this one found anything, so queued numbers
        // are searched one after another.
        if (searchExecuter != null) {
            searchExecuter.executeNextSearchIfExists();
        }
    }

    @Override
    public void search(String callNumber) {
        // Null numbers are ignored, as are all numbers when no executer exists because the context
        // was not an Activity.
        if (callNumber != null && searchExecuter != null) {
            searchExecuter.addNewSearch(callNumber);
        }
    }

    /**
     * Sets the on change listener.
     * 
     * @param onChangeListener cannot be null.
     */
    public void setOnChangeListener(@Nonnull OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
        // The listener is called once at once, so it can read the current state right away.
        onChangeListener.onChange();
    }  
    
    /**
     * Draws each contact's image, absent-state card and optional display name, then lets the
     * custom adapter, if there is one, bind the same view. When a custom adapter exists, count,
     * ids, items, view types, the view itself and the no-data text all come from it.
     */
    public static class RecentContactImageItemAdapter extends ListItemAdapter<ContactWrapper> {
        
        private final ReusableViewItemAdapter<ContactWrapper> delegate;
        private int layoutResourceId;
        
        public RecentContactImageItemAdapter(List<ContactWrapper> model, ReusableViewItemAdapter<ContactWrapper> adapter, int layoutResourceId) {
            // With a custom adapter, the base class gets that adapter's previous model, and the
            // custom adapter is then given the list that was passed in.
            super(adapter == null ? model : adapter.getModel());
            this.layoutResourceId = layoutResourceId;
            this.delegate = adapter;
            if (adapter != null) {
                adapter.setModel(model);
            }     
        }
        
        public void setDataObject(final View view, final ContactWrapper recentContact, final ContactWrapper dataObjectChanged) {
            Images.getContactImage(recentContact);
            // Material design and classic layouts use different view ids for the image, the
            // absent-state card and the initials.
            ImageView imageView = view.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.contactImage : R.id.contact_image);
            View cardView = view.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.absentStateCard : R.id.absentState);
            ContactViewHelper viewHelper = new ContactViewHelper(recentContact);
            viewHelper.setAbsentStateImage(cardView);      
            TextView textView = view.findViewById(FeatureUtils.isMaterialDesignEnabled() ? R.id.initialsMD : R.id.initials);
            // The initials text is cleared so that a recycled view does not keep another contact's
            // initials.
            textView.setText("");

            ContactViewItemAdapter.setContactImage(imageView, recentContact, false, FeatureUtils.isMaterialDesignEnabled());
            
            TextView displayName = view.findViewById(R.id.bottom_display_name);
            // The display name is only set when the inflated layout contains that view.
            if (displayName != null) {
                displayName.setText(recentContact.getDisplayName());
            }
            if (delegate != null) {
                delegate.setDataObject(view, recentContact, dataObjectChanged);
            }
        }

        public View getView(ViewGroup parent, int position) {
            if (delegate != null) {
                return delegate.getView(parent, position);
            }
            // Inflated without a parent, so the list assigns the layout parameters.
            return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, null);
        }   

        public String getNoDataText() {
            if (delegate != null) {
                return delegate.getNoDataText();
            } 
            // Without a custom adapter there is no no-data text.
            return null;
        }

        @Override
        public int getCount() {
            if (delegate != null) {
                return delegate.getCount();
            } 
            return super.getCount();
        }

        @Override
        public long getItemId(int position) {
            if (delegate != null) {
                return delegate.getItemId(position);
            } 
            return super.getItemId(position);
        }

        @Nullable
        @Override
        public ContactWrapper getItem(int pos) {
            if (delegate != null) {
                return delegate.getItem(pos);
            } 
            return super.getItem(pos); 
        }

        @Override
        public int getItemViewType(int position) {
            if (delegate != null) {
                return delegate.getItemViewType(position);
            } 
            // Without a custom adapter every row reports the same view type, so all rows share the
            // one layout.
            return 11;
        }
        
    }
}

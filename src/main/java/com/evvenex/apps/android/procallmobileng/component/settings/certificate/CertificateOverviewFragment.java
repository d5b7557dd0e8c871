/*
 * Lists the certificates returned by Preferences.getStoredCertificates and lets the user open or
 * delete them. onCreateView loads them through readCerts into wrapperList and builds a list whose
 * rows show each subject common name with its issuer underneath. A tap opens CertificateActivity
 * with the chosen X509Certificate. A long press asks for confirmation, deletes the certificate via
 * Preferences, reloads wrapperList and tells the list to redraw. readCerts must run on the UI
 * thread, since both the first build and the delete callback rebuild wrapperList.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.certificate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.ListItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.RecyclerViewAdapter;
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.db.Preferences;
import com.evvenex.apps.android.procallmobileng.decoration.DividerItemDecoration;
import com.evvenex.apps.android.procallmobileng.model.CertificateWrapper;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.util.UniversalAssert;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * List of certificates which are stored.
 */
public class CertificateOverviewFragment
extends AbstractFragment
{
   @Nonnull
   protected static final Logger LOG = LoggerFactory.getLogger(CertificateOverviewFragment.class);

   /**
    * Null until the first readCerts call. Later reloads refill this same list object, which is the
    * one handed to the list adapter.
    */
   private ArrayList<CertificateWrapper> wrapperList;
   /**
    * Kept in a field so the delete callback can make the list redraw after reloading.
    */
   private RecyclerViewComponent listComponent;


   @Override
   public @Nullable View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
   {
      // Any failure reading the certificate store prints the stack trace and returns a view
      // showing the error.
      try
      {
         if (null == this.getFragmentActivity())
            return null;

         // Shared by all rows, supplying the row layout and the header and subtext view ids.
         final UIHelperMaterialDesign uiHelperMaterialDesign = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.DEFAULT_LIST_ITEM);

         // Must run before the adapter is built, because the adapter is given wrapperList, which
         // the first readCerts call creates.
         readCerts();

         listComponent = UIHelper.createReusableItemList(new ListItemAdapter<CertificateWrapper>(wrapperList) {
            @Override
            public void setDataObject(final View view, final CertificateWrapper wrapper, final CertificateWrapper signature)
            {
               TextView header = view.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
               header.setTextColor(Constants.TINT);
               header.setText(wrapper.getSubjectCommonName());
               uiHelperMaterialDesign.showThisViewForMaterialDesign(header);

               TextView subtext = view.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
               // The subtext joins the localized issuer label, a colon and a space, and the issuer
               // common name.
               subtext.setText(Localization.localize(R.string.IDS_CERT_ISSUER) + ": " + wrapper.getIssuerCommonName());
            }


            @Override
            public View getView(final ViewGroup parent, final int position)
            {
               // Inflated against the parent without attaching to it, then given full width and
               // content height.
               final View certificateListItemView =
               inflater.inflate(uiHelperMaterialDesign.getLayoutResourceId(), parent, false);
               certificateListItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

               return certificateListItemView;
            }


            @Override
            public int getItemViewType(final int position)
            {
               return 24;
            }
         }, this.getFragmentActivity());

         if (!FeatureUtils.isMaterialDesignEnabled())
         {
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getFragmentActivity(), 1);
            listComponent.addItemDecoration(dividerItemDecoration);
         }

         listComponent.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View itemView, final Object modelObject)
            {
                if (null != getFragmentActivity())
                {
                   final Intent certificateActivityIntent = new Intent(getFragmentActivity(), CertificateActivity.class);
                   // X509Certificate is Serializable, so it travels as a serializable extra under
                   // the key CertificateActivity copies for its fragment.
                   certificateActivityIntent.putExtra("certificateId", ((CertificateWrapper)modelObject).getCertificate());

                   getFragmentActivity().startActivity(certificateActivityIntent);
                }
            }


            @Override
            public void onItemLongClick(final View itemView, final Object modelObject)
            {
                if (null != getAbstractActivity())
                {
                   UIHelper.showConfirmationModalDialog(getAbstractActivity(), R.string.IDS_DELETE_CERTIFICATE, R.string.IDS_OK, R.string.IDS_CANCEL, new UIHelper.ModalDialogCallableAdapter() {
                      @Override
                      public boolean pressed(DialogInterface dialog, int which)
                      {
                         // Only the positive button deletes. Any other button does nothing here.
                         if (which == DialogInterface.BUTTON_POSITIVE)
                         {
                            try
                            {
                               Preferences.deleteCertificate((CertificateWrapper)modelObject);
                               // The reload refills the same list object, and notifyDataSetChanged
                               // then redraws the rows from it.
                               readCerts();
                               listComponent.notifyDataSetChanged();
                            }
                            catch (CertificateException | NoSuchAlgorithmException |KeyStoreException | IOException e)
                            {
                               // If deletion or reload fails, the error is printed and shown to
                               // the user, and the list is not refreshed.
                               e.printStackTrace();
                               if (null != getFragmentActivity())
                                  Toast.makeText(getFragmentActivity(), e.toString(), Toast.LENGTH_LONG).show();
                            }
                         }
                         return true;
                      }}, true);
                }
            }
         });

         return listComponent;

      }
      catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e)
      {
         e.printStackTrace();
         final TextView errorView = new TextView(inflater.getContext());
         errorView.setText(e.toString());
         return errorView;
      }
   }


   /**
    * Rebuilds wrapperList in place, one wrapper per stored certificate in the order the store
    * returns them. An empty store leaves an empty list. A store exception propagates before the
    * list is cleared, so a failed reload keeps the previous rows.
    */
   private void readCerts() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException
   {
      // Rebuilding happens on the UI thread, the same thread where the list reads wrapperList and
      // where the delete callback runs.
      UniversalAssert.check(UIThread.isRunningInUIThread());

      final List<X509Certificate> certificateList = Preferences.getStoredCertificates();

      // The first call creates the list. Later calls clear and reuse it, so the reference passed
      // to the adapter still points at the current rows.
      if (null == wrapperList)
          wrapperList = new ArrayList<>();
      else
          wrapperList.clear();

      for (final X509Certificate certificate : certificateList)
         wrapperList.add(new CertificateWrapper(certificate));
   }
}

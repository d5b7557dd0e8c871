/*
 * Shows every detail of one X.509 certificate as a read-only list of five sections. onCreate
 * unwraps the certificate stored under "certificateId" in the fragment arguments into a
 * CertificateWrapper. onCreateView then builds the subject, issuer, signature and public key
 * sections and a final section with version, serial, validity, key, signature and fingerprint.
 * Each section is an anonymous IndexItemAdapter whose row count comes from the count fields. All
 * sections share one UIHelperMaterialDesign, so every row uses the same layout and the same header
 * and subtext view ids. The row binders read the certificate field only when a row is bound, and
 * show an empty value when it was never set.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.certificate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.adapter.IndexItemAdapter;
import com.evvenex.apps.android.procallmobileng.adapter.SectionedListAdapter;
import com.evvenex.apps.android.procallmobileng.component.RecyclerViewComponent;
import com.evvenex.apps.android.procallmobileng.model.CertificateWrapper;
import com.evvenex.apps.android.procallmobileng.utils.FeatureUtils;
import com.evvenex.apps.android.procallmobileng.utils.Localization;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIHelperMaterialDesign;
import com.evvenex.asnconnector.util.DateUtils;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertificateFragment
extends Fragment
{
   @Nonnull
   protected static final Logger LOG = LoggerFactory.getLogger(CertificateFragment.class);

   /**
    * Set once in onCreate. It stays null when the arguments or the certificate are missing, and
    * every row binder checks it before reading from it.
    */
   private @Nullable CertificateWrapper certificate;
   /**
    * The list returned as this fragment's whole view, reassigned on each onCreateView call.
    */
   private @Nullable RecyclerViewComponent listComponent;

   private final Integer CERTIFICATE_SUBJECT_DETAILS_COUNT    = 7 /* Country, State, City, Company, Department, Name(Common Name), Email */;
   /**
    * Issuer rows mirror the subject rows field by field, so both sections have seven rows,
    * matching the seven switch cases in each binder.
    */
   private final Integer CERTIFICATE_ISSUER_DETAILS_COUNT     = CERTIFICATE_SUBJECT_DETAILS_COUNT;
   /**
    * Signature section rows: algorithm name and algorithm parameters.
    */
   private final Integer CERTIFICATE_SIGNATURE_DETAILS_COUNT  = 2;
   /**
    * The public key section reuses the count of two: key algorithm and key parameters.
    */
   private final Integer CERTIFICATE_PUBLIC_KEY_DETAILS_COUNT = CERTIFICATE_SIGNATURE_DETAILS_COUNT;
   /**
    * The last section also has seven rows and takes its value through the issuer count. Changing
    * the subject count therefore changes this section's row count too, and its switch would need
    * matching cases.
    */
   private final Integer CERTIFICATE_OTHER_DETAILS_COUNT      = CERTIFICATE_ISSUER_DETAILS_COUNT;


   /**
    * Runs before onCreateView in the fragment lifecycle, so the wrapper already exists when rows
    * are first bound.
    */
   @Override
   public void onCreate(@Nullable final Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      if (null != getArguments())
      {
         // The cast requires the stored value to be an X509Certificate. A value of another type
         // throws ClassCastException, while a missing key gives null.
         final X509Certificate cert = (X509Certificate)getArguments().getSerializable("certificateId");
         if (null != cert)
         {
            // Wrapping once here lets every row binder use the wrapper's ready-made getters for
            // the name, key and fingerprint fields.
            certificate = new CertificateWrapper(cert);
         }
         else
         {
            LOG.error("Can not display null certificate");
         }
      }
      else
      {
         LOG.error("CertificateFragment.onCreate: getArguments() is null. Could not get Certificate. ");
      }
   }


   /**
    * Builds a new adapter and list on each call. The boxing warning concerns the Integer counts
    * and positions that are auto-unboxed, for example in each switch statement.
    */
   @SuppressWarnings("boxing")
   @Override
   public @Nullable View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
   {
      final FragmentActivity activity = this.getActivity();

      // Without a host activity there is no context to build the list from, so no view is
      // returned.
      if (null == activity)
         return null;

      // One helper shared by all five sections. It supplies the row layout and the header and
      // subtext view ids, so every row in the list has the same structure.
      final UIHelperMaterialDesign uiHelperMaterialDesign = new UIHelperMaterialDesign(UIHelperMaterialDesign.TypeOfLayout.DEFAULT_LIST_ITEM);
      final SectionedListAdapter adapter = new SectionedListAdapter();
      listComponent = UIHelper.createReusableItemList(adapter, activity);

      // Subject section: positions 0 to 6 map to country, state, city, company, department, common
      // name and email of the certificate subject.
      adapter.addSection(String.valueOf(Localization.localize(R.string.IDS_CERT_SUBJECT)), new IndexItemAdapter(CERTIFICATE_SUBJECT_DETAILS_COUNT) {
         @Override
         public View getView(final ViewGroup parent, final int position)
         {
           // Inflated without a parent view group, creating a fresh row view from the shared
           // layout on each call.
           return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
         }


         @Override
         public void setDataObject(final View theView, final Integer position, final Integer highlightedIndex)
         {
           TextView header  = theView.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
           TextView subtext = theView.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
           uiHelperMaterialDesign.showThisViewForMaterialDesign(header);
           // Only subject rows get this listener. Returning false leaves long presses unconsumed.
           theView.setOnLongClickListener(v -> false);

           // Switching on the Integer position unboxes it, so a null position would throw
           // NullPointerException. Positions outside 0 to 6 leave the row text unchanged.
           switch (position)
           {
              case 0:
                 header.setText(R.string.IDS_COUNTRY);
                 // When certificate is null the row still shows its label, with an empty value
                 // beneath it.
                 subtext.setText((null != certificate)  ?  certificate.getSubjectCountry() : "");
                 break;
              case 1:
                 header.setText(R.string.IDS_STATE);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectProvince() : "");
                 break;
              case 2:
                 header.setText(R.string.IDS_CITY);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectCity() : "");
                 break;
              case 3:
                 header.setText(R.string.IDS_COMPANY);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectCompany() : "");
                 break;
              case 4:
                 header.setText(R.string.IDS_DEPARTMENT);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectDepartment() : "");
                 break;
              case 5:
                 header.setText(R.string.IDS_NAME);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectCommonName() : "");
                 break;
              case 6:
                 header.setText(R.string.IDS_EMAIL);
                 subtext.setText((null != certificate)  ?  certificate.getSubjectEmail() : "");
                 break;
           }
         }


         // Every row in all five sections reports this same view type.
         @Override
         public int getItemViewType(final int position)
         {
            return 24;
         }
      });

      // Issuer section: the same position-to-field order as the subject section, reading the
      // issuer's name fields instead.
      adapter.addSection(String.valueOf(Localization.localize(R.string.IDS_CERT_ISSUER)), new IndexItemAdapter(CERTIFICATE_ISSUER_DETAILS_COUNT) {
         @Override
         public View getView(final ViewGroup parent, final int position)
         {
           return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
         }


         @Override
         public void setDataObject(final View theView, final Integer position, final Integer textSize)
         {
           TextView header  = theView.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
           TextView subtext = theView.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
           uiHelperMaterialDesign.showThisViewForMaterialDesign(header);

           switch (position)
           {
              case 0:
                 header.setText(R.string.IDS_COUNTRY);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerCountry() : "");
                 break;
              case 1:
                 header.setText(R.string.IDS_STATE);
                 subtext.setText((null != certificate)  ? certificate.getIssuerProvince() : "");
                 break;
              case 2:
                 header.setText(R.string.IDS_CITY);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerCity() : "");
                 break;
              case 3:
                 header.setText(R.string.IDS_COMPANY);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerCompany() : "");
                 break;
              case 4:
                 header.setText(R.string.IDS_DEPARTMENT);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerDepartment() : "");
                 break;
              case 5:
                 header.setText(R.string.IDS_NAME);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerCommonName() : "");
                 break;
              case 6:
                 header.setText(R.string.IDS_EMAIL);
                 subtext.setText((null != certificate)  ?  certificate.getIssuerEmail() : "");
                 break;
           }
         }


         @Override
         public int getItemViewType(final int position)
         {
            return 24;
         }
      });

      // Signature section: position 0 is the algorithm name taken from the certificate itself, and
      // position 1 is the parameters as formatted by the wrapper.
      adapter.addSection(Localization.localize(R.string.IDS_CERT_SIGNATURE), new IndexItemAdapter(CERTIFICATE_SIGNATURE_DETAILS_COUNT) {
         @Override
         public View getView(final ViewGroup parent, final int position)
         {
           return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
         }


         @Override
         public void setDataObject(final View theView, final Integer position, final Integer textSize)
         {
           TextView header  = theView.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
           TextView subtext = theView.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
           uiHelperMaterialDesign.showThisViewForMaterialDesign(header);

           switch (position)
           {
              case 0:
                 header.setText(R.string.IDS_CERT_ALGORITHM);
                 // getSigAlgName is read straight from the X509Certificate and gives a standard
                 // name such as SHA256withRSA.
                 subtext.setText((null != certificate)  ?  certificate.getCertificate().getSigAlgName() : "");
                 break;
              case 1:
                 header.setText(R.string.IDS_PARAMETER);
                 subtext.setText((null != certificate)  ?  certificate.getSignatureAlgParams() : "");
                 break;
           }
         }


         @Override
         public int getItemViewType(final int position)
         {
            return 24;
         }
      });

      // Public key section: the algorithm of the certificate's public key, then the key parameters
      // from the wrapper.
      adapter.addSection(Localization.localize(R.string.IDS_CERT_PUB_KEY), new IndexItemAdapter(CERTIFICATE_PUBLIC_KEY_DETAILS_COUNT) {
         @Override
         public View getView(final ViewGroup parent, final int position)
         {
            return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
         }


         @Override
         public void setDataObject(final View theView, final Integer position, final Integer textSize)
         {
            TextView header  = theView.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
            TextView subtext = theView.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
            uiHelperMaterialDesign.showThisViewForMaterialDesign(header);

            switch (position)
            {
               case 0:
                  header.setText(R.string.IDS_CERT_ALGORITHM);
                  // getAlgorithm gives the standard key algorithm name, for example RSA or EC.
                  subtext.setText((null != certificate)  ?  certificate.getCertificate().getPublicKey().getAlgorithm() : "");
                  break;
               case 1:
                  header.setText(R.string.IDS_PARAMETER);
                  subtext.setText((null != certificate)  ?  certificate.getPublicKeyParam() : "");
                  break;
            }
         }


         @Override
         public int getItemViewType(final int position)
         {
           return 24;
         }
      });

      // This section passes a literal title and an extra false argument, unlike the four sections
      // above. It lists seven general certificate fields.
      adapter.addSection("x", false, new IndexItemAdapter(CERTIFICATE_OTHER_DETAILS_COUNT) {
         @Override
         public View getView(final ViewGroup parent, final int position)
         {
           return LayoutInflater.from(parent.getContext()).inflate(uiHelperMaterialDesign.getLayoutResourceId(), null);
         }


         @Override
         public void setDataObject(final View theView, final Integer position, final Integer textSize)
         {
           TextView header  = theView.findViewById(uiHelperMaterialDesign.getHeaderResourceId());
           TextView subtext = theView.findViewById(uiHelperMaterialDesign.getSubtextResourceId());
           uiHelperMaterialDesign.showThisViewForMaterialDesign(header);

           switch (position)
           {
              case 0:
                 header.setText(R.string.IDS_VERSION_INFO);
                 // getVersion returns the X.509 version number, for example 3 for a v3
                 // certificate, shown as plain text.
                 subtext.setText((null != certificate)  ?  String.valueOf(certificate.getCertificate().getVersion()) : "");
                 break;
              case 1:
                 header.setText(R.string.IDS_SERIAL_NR);
                 // The serial number is printed in lowercase hexadecimal without leading zeros, so
                 // a serial of 255 becomes "ff".
                 subtext.setText((null != certificate)  ?  certificate.getCertificate().getSerialNumber().toString(16) : "");
                 break;
              case 2:
                 header.setText(R.string.IDS_FROM);
                 // Start and end of the validity period, both formatted with the same shared
                 // day-month-year-time formatter.
                 subtext.setText((null != certificate)  ?  DateUtils.DAY_MONTH_YEAR_TIME_FORMATTER.format(certificate.getCertificate().getNotBefore()) : "");
                 break;
              case 3:
                 header.setText(R.string.IDS_TO);
                 subtext.setText((null != certificate)  ?  DateUtils.DAY_MONTH_YEAR_TIME_FORMATTER.format(certificate.getCertificate().getNotAfter()) : "");
                 break;
              case 4:
                 header.setText(R.string.IDS_CERT_PUB_KEY);
                 // The public key, signature and fingerprint texts all come preformatted from the
                 // wrapper.
                 subtext.setText((null != certificate)  ?  certificate.getPublicKey() : "");
                 break;
              case 5:
                 header.setText(R.string.IDS_CERT_SIGNATURE);
                 subtext.setText((null != certificate)  ?  certificate.getSignature() : "");
                 break;
              case 6:
                 header.setText(R.string.IDS_FINGERPRINT);
                 subtext.setText((null != certificate)  ?  certificate.getFingerPrint() : "");
                 break;
           }
         }


         @Override
         public int getItemViewType(final int position)
         {
            return 24;
         }
      });

      // Divider lines are added only when material design is off and a context is available.
      if (getContext() != null && !FeatureUtils.isMaterialDesignEnabled())
      {
         listComponent.addItemDecoration(adapter.getDividerDecoration(getContext(), 0));
      }
      else
      {
         LOG.error(CertificateFragment.class.getCanonicalName() + ".onCreateView: getContext() is null.");
      }

      // The list is returned as the fragment view even when the certificate is null, in which case
      // it shows labels with empty values.
      return listComponent;
   }
}
